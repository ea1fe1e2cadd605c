/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's {@code RealmResults}: the result of a {@link RealmQuery}, a snapshot list of
 * the stored objects that matched. Queries run at once, so it is always loaded.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isLoaded() {
        return true;
    }
}
