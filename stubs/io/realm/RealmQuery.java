/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's {@code RealmQuery}: equality conditions on the fields of one stored class,
 * matched against the in-memory store when a find method runs.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value);
    }

    public RealmResults<E> findAll() {
        List<E> matched = new ArrayList<>();
        for (E item : realm.snapshot(clazz)) {
            if (matches(item)) {
                matched.add(item);
            }
        }
        return new RealmResults<>(matched);
    }

    public E findFirst() {
        for (E item : realm.snapshot(clazz)) {
            if (matches(item)) {
                return item;
            }
        }
        return null;
    }

    private boolean matches(Object item) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual;
            try {
                actual = fields.get(i).get(item);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (!Objects.equals(actual, values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private RealmQuery<E> addEqual(String fieldName, Object value) {
        fields.add(fieldOf(fieldName));
        values.add(value);
        return this;
    }

    private Field fieldOf(String fieldName) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
