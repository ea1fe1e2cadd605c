/*
 * Type-only marker annotation with SOURCE retention, so the compiler discards it after
 * compilation.
 */
package com.torneno.sales.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface SalesApi {}
