/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

/**
 * Stand-in for Realm's {@code RealmObject}: the base of the model classes kept by the in-memory
 * {@link Realm}. Queries run at once, so {@link #isLoaded()} is always true.
 */
public abstract class RealmObject implements RealmModel {

    public boolean isLoaded() {
        return true;
    }
}
