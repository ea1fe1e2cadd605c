/*
 * Creates a new analytics tracker for the application through AppModule on each call; a null
 * result throws a NullPointerException.
 */
package app.resources;

import android.app.Application;

import app.analytics.AnalyticsTracker;

import dagger.internal.Preconditions;

/**
 * Provides the analytics tracker (AppModule.provideAnalyticsTracker).
 */
public abstract class TrackerFactory {

    public static AnalyticsTracker create(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracker(application));
    }
}
