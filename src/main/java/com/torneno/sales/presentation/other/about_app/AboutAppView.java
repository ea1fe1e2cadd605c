/*
 * Type of the about screen host; AboutAppViewModelImpl.attach casts its LifecycleHost to it.
 */
package com.torneno.sales.presentation.other.about_app;

import app.lifecycle.LifecycleHost;

public interface AboutAppView extends LifecycleHost {

}
