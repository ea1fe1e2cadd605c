package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromError implements Provider {

    public static String resolveString(AppConfig appConfig) {
        // Passes getSigningKey through Preconditions.checkNotNullFromProvides; a null config throws before that call.
        return Preconditions.checkNotNullFromProvides(appConfig.getSigningKey());
    }
}
