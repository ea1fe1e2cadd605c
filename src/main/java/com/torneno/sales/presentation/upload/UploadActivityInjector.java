/*
 * Static setters that assign UploadActivity's package-private analytics tracker and error
 * converter fields from outside the activity.
 */
package com.torneno.sales.presentation.upload;

import app.analytics.AnalyticsTracker;

import app.support.GsonParser;

public abstract class UploadActivityInjector {

    public static void setErrorConverter(UploadActivity activity, GsonParser gsonParser) {
        activity.errorConverter = gsonParser;
    }

    public static void setGa(UploadActivity activity, AnalyticsTracker tracker) {
        activity.ga = tracker;
    }

}
