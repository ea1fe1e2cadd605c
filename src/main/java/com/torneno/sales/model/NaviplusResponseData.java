package com.torneno.sales.model;

/**
 * Response data contains some items.
 */
public class NaviplusResponseData<T> {
    /** Contained items. */
    public final T items;

    /**
     * Constructs
     */
    public NaviplusResponseData(final T items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Delegates to items, so a null items throws NullPointerException.
        return items.toString();
    }
}
