package com.torneno.sales.widget;

/**
 * Empty abstract base that gives subclasses data-binding change notification.
 */
public abstract class ObservableBase extends androidx.databinding.BaseObservable {
}
