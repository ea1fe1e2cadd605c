package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromCaption implements Provider {

    public static String resolveString(AppConfig appConfig) {
        // Passes getApisUrl through Preconditions.checkNotNullFromProvides; a null config throws NullPointerException first.
        return Preconditions.checkNotNullFromProvides(appConfig.getApisUrl());
    }
}
