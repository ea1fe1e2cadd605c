/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package com.torneno.sales.model;

public abstract class ModelMarkerA {
}
