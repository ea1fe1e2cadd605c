/*
 * Returns appConfig.getSecretToken(); checkNotNullFromProvides throws NullPointerException when
 * that value is null.
 */
package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromButton implements Provider {

    public static String resolveString(AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(appConfig.getSecretToken());
    }
}
