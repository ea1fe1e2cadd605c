/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

/**
 * Stand-in for Realm's {@code FieldAttribute}: the attribute of a field added in a migration.
 */
public enum FieldAttribute {
    PRIMARY_KEY
}
