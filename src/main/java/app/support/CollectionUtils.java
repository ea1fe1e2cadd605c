/*
 * Small collection helpers driven by a Predicate: filter copies matching elements into a new
 * untyped list in iteration order, indexOfFirst counts positions in iteration order and returns -1
 * when nothing matches, and isNullOrEmpty treats null like an empty collection.
 */
package app.support;

import app.functional.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils
{
    public static <T> List filter(Collection<T> collection, Predicate<? super T> predicate) {
        final List<Object> list = new ArrayList<>();
        for (T object : collection) {
            if (predicate.apply(object)) {
                list.add(object);
            }
        }
        return list;
    }

    public static int indexOfFirst(Collection collection, Predicate predicate) {
        int index = 0;
        for (Object object : collection) {
            if (predicate.apply(object)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
