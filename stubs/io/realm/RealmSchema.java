/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's {@code RealmSchema}: the classes of a {@link DynamicRealm}.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema() {
    }

    /**
     * Adds a class; a class that already exists is refused, as Realm does.
     */
    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }
}
