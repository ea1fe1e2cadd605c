/*
 * Realm-stored record of a user action, with name, detail, type and date strings and a nullable
 * lock flag. Every accessor goes through the realmGet$/realmSet$ methods rather than the fields,
 * so the same calls work on a plain object and on a managed Realm proxy that overrides them.
 * AppMigration creates the schema for this class when upgrading from version 2.
 */
package com.torneno.sales.model;

import io.realm.RealmObject;
import io.realm.com_torneno_sales_model_ActionRealmProxyInterface;

public class Action extends RealmObject implements com_torneno_sales_model_ActionRealmProxyInterface {

    public static final String LOCK = "lock";
    public String name;
    public String detail;
    public String type;
    public String date;
    /**
     * Boxed, so it can be null; the migration marks the lock column nullable to match.
     */
    private Boolean lock;

    public Action() {
    }

    /**
     * New actions start unlocked, with lock set to false rather than left null.
     */
    public Action(String name, String detail, String type, String date) {
        realmSet$name(name);
        realmSet$detail(detail);
        realmSet$type(type);
        realmSet$date(date);
        realmSet$lock(false);
    }

    public Boolean getLock() {
        return realmGet$lock();
    }

    public void setLock(Boolean lock) {
        realmSet$lock(lock);
    }

    /**
     * Locking stores true, and setUnlock stores false.
     */
    public void setLock() {
        setLock(true);
    }

    public void setUnlock() {
        setLock(false);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public Boolean realmGet$lock() {
        return lock;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$detail(String detail) {
        this.detail = detail;
    }

    @Override
    public void realmSet$lock(Boolean lock) {
        this.lock = lock;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Action{" +
                "name='" + realmGet$name() + '\'' +
                ", type='" + realmGet$type() + '\'' +
                ", detail='" + realmGet$detail() + '\'' +
                ", date='" + realmGet$date() + '\'' +
                ", lock=" + getLock() +
                '}';
    }
}
