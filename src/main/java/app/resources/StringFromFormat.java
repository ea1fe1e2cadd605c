package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromFormat implements Provider {

    public static String resolveString(AppConfig appConfig) {
        // Returns Preconditions.checkNotNullFromProvides of getSecretKey; a null config throws NullPointerException before that
        // call.
        return Preconditions.checkNotNullFromProvides(appConfig.getSecretKey());
    }
}
