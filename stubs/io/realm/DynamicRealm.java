/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

/**
 * Stand-in for Realm's {@code DynamicRealm}: the string-based view handed to a
 * {@link RealmMigration}; here it only carries the schema being migrated.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
