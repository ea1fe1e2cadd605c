/*
 * Realm migration that upgrades a version 2 schema by creating the Action, FavoriteAction and
 * ShoppingBagAction tables; JinsApplication configures it with schema version 3.
 */
package com.torneno.sales.model;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class AppMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Only the step from version 2 is handled, and any other oldVersion leaves the schema
        // untouched. FavoriteAction uses sku as its primary key, so each sku appears at most once
        // there, while ShoppingBagAction allows repeated sku values.
        if (oldVersion == 2) {
            // lock is added as a primitive boolean and then made nullable, matching the boxed
            // Boolean in Action.
            schema.create("Action")
                    .addField("name", String.class)
                    .addField("detail", String.class)
                    .addField("type", String.class)
                    .addField("date", String.class)
                    .addField("lock", boolean.class)
                    .setNullable("lock", true);
            schema.create("FavoriteAction")
                    .addField("sku", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("action", String.class);
            schema.create("ShoppingBagAction")
                    .addField("sku", String.class)
                    .addField("action", String.class);
        }
    }
}
