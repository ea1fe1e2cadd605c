/*
 * Immutable request carrying a single used_at string, built through a Builder. newBuilder(copy)
 * starts a builder from an existing request, so the value can be changed and a new request built.
 */
package com.torneno.sales.model;

public class CouponUpdateRequest {
    public final String used_at;

    public static Builder newBuilder() {
        return new Builder();
    }

    private CouponUpdateRequest(Builder builder) {
        used_at = builder.used_at;
    }

    public static Builder newBuilder(CouponUpdateRequest copy) {
        Builder builder = new Builder();
        builder.used_at = copy.used_at;
        return builder;
    }

    public static final class Builder {
        private String used_at;

        private Builder() {
        }

        public Builder used_at(String val) {
            used_at = val;
            return this;
        }

        public CouponUpdateRequest build() {
            return new CouponUpdateRequest(this);
        }
    }
}
