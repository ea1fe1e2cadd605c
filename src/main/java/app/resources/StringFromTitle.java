package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromTitle implements Provider {

    public static String resolveString(AppConfig appConfig) {
        // Passes getAccountsUrl through Preconditions.checkNotNullFromProvides; a null appConfig throws NullPointerException first.
        return Preconditions.checkNotNullFromProvides(appConfig.getAccountsUrl());
    }
}
