/*
 * Stores the given logging sink into the application's appComponent field.
 */
package com.torneno.sales;

import logging.Logger;

public abstract class ApplicationInjector {
    public static void injectComponent(JinsApplication app, Logger.Sink component) {
        app.appComponent = component;
    }
}
