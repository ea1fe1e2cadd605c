/*
 * Realm record of whether the notice with a given Information id has been read. create builds a
 * new, unmanaged instance with both values set, and the ID and READ constants hold the field names
 * "id" and "read" as strings.
 */
package com.torneno.sales.model;

import io.realm.RealmObject;
import io.realm.com_torneno_sales_model_InformationReadStatusRealmProxyInterface;

/**
 * 既読のInformationID.
 */
public class InformationReadStatus extends RealmObject implements com_torneno_sales_model_InformationReadStatusRealmProxyInterface {

    /** ID */
    public static final String ID = "id";
    /** 既読フラグ */
    public static final String READ = "read";
    /** Information ID 欄*/
    private long id;
    /** 既読フラグ */
    private boolean read;

    /**
     * Constructs
     */
    public InformationReadStatus() {
    }

    public static InformationReadStatus create(final long id, boolean read) {
        InformationReadStatus irs = new InformationReadStatus();
        irs.realmSet$id(id);
        irs.setRead(read);
        return irs;
    }

    /**
     * The getters and setRead go through the realmGet$ and realmSet$ methods instead of the
     * fields, so any overriding implementation of those proxy methods is the one that supplies or
     * stores the values.
     */
    public long getId() {
        return realmGet$id();
    }

    public boolean isRead() {
        return realmGet$read();
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public void realmSet$read(boolean value) {
        read = value;
    }

    public void setRead(boolean value) {
        realmSet$read(value);
    }
}
