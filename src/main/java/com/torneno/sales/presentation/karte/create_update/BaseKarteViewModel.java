/*
 * Abstract observable view model with the LifecycleAware hook, injected into
 * CreateUpdateKarteActivity.
 */
package com.torneno.sales.presentation.karte.create_update;

import app.lifecycle.LifecycleAware;

public abstract class BaseKarteViewModel extends androidx.databinding.BaseObservable implements LifecycleAware {
}
