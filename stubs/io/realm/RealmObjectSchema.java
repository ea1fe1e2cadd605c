/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's {@code RealmObjectSchema}: records the fields of one class added in a
 * migration and whether each may hold null.
 */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, Boolean> nullableFields = new HashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /**
     * Primitive types and primary keys are required (not nullable); other types start nullable.
     * A second field with the same name is refused, as Realm does.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (nullableFields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        boolean primaryKey = Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY);
        nullableFields.put(fieldName, !fieldType.isPrimitive() && !primaryKey);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        if (!nullableFields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        nullableFields.put(fieldName, nullable);
        return this;
    }
}
