/*
 * Returns the module's argument-free SettingsApi, throwing NullPointerException if the module
 * returns null.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SettingsApiProvider implements Provider {
    public static SettingsApi provide(ApiModule module) {
        return (SettingsApi) Preconditions.checkNotNullFromProvides(module.createSettingsApi());
    }
}
