package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromSummary implements Provider {

    public static String resolveString(AppConfig appConfig) {
        // Passes getEnvironment through Preconditions.checkNotNullFromProvides; a null config fails before that call.
        return Preconditions.checkNotNullFromProvides(appConfig.getEnvironment());
    }
}
