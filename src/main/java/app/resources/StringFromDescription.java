/*
 * Hands back appConfig.getAppSlug(), throwing NullPointerException through
 * checkNotNullFromProvides when it is null.
 */
package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromDescription implements Provider {

    public static String resolveString(AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(appConfig.getAppSlug());
    }
}
