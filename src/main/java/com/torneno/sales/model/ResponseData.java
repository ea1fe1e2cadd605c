/*
 * Generic wrapper holding one immutable data value; toString delegates to it.
 */
package com.torneno.sales.model;

public class ResponseData<T> {

    public final T data;

    public ResponseData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
