/*
 * String constants for perspective types, grouped in an annotation whose SOURCE retention keeps it
 * out of compiled class files.
 */
package com.torneno.sales.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PerspectiveType{
    String DISTANT = "distant";
    String DISTANT_CLOSE = "distant_close";
    String MIDDLE_CLOSE = "middle_close";
    String CLOSE = "close";
    String CLOSE_CLOSE = "close_close";
}
