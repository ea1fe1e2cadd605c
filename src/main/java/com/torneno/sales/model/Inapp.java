/*
 * Immutable pair of dates for an in-app item: when it was used and when it expires. Either may be
 * null, and toString then prints null for it.
 */
package com.torneno.sales.model;

import java.util.Date;

/**
 * 使用日時と有効期限.
 */
public class Inapp {

    /** 使用日時 */
    public final Date used_at;
    /** 有効期限 */
    public final Date expires_at;

    /**
     * Constructs
     */
    public Inapp(final Date used_at,
                 final Date expires_at) {
        this.used_at = used_at;
        this.expires_at = expires_at;
    }

    @Override
    public String toString() {
        return "Inapp{" +
                "used_at='" + used_at + '\'' +
                ", expires_at=" + expires_at +
                '}';
    }
}
