/*
 * Hands back appConfig.getAccountsPath(), throwing NullPointerException through
 * checkNotNullFromProvides when it is null.
 */
package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringFromHint implements Provider {

    public static String resolveString(AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(appConfig.getAccountsPath());
    }
}
