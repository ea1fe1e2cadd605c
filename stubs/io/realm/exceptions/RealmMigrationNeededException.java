/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm.exceptions;

/**
 * Stand-in for Realm's {@code RealmMigrationNeededException}: the stored data has an older schema
 * version than the configuration and no migration handles it.
 */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
