/*
 * Immutable holder for a single boolean result, read through value().
 */
package com.torneno.sales.model;

public class BoolResponse {
    private final boolean result;

    public BoolResponse(boolean result) {
        this.result = result;
    }

    public boolean value() {
        return result;
    }
}
