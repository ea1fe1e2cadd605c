/*
 * Returns appConfig.getAppName(); checkNotNullFromProvides throws NullPointerException if it is
 * null.
 */
package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromDirect implements Provider {

    public static String resolveString(AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(appConfig.getAppName());
    }
}
