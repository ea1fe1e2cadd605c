package com.torneno.sales.widget;

/**
 * Empty abstract base class with no fields or methods of its own.
 */
public abstract class OpaqueBase {
}
