/*
 * Forwards Retrofit and AccountPrefs to ApiModule.createUserApi. A null UserApi makes Dagger's
 * checkNotNullFromProvides throw.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import app.prefs.AccountPrefs;

public abstract class UserApiProvider implements Provider {
    public static UserApi provide(ApiModule module, Retrofit retrofit, AccountPrefs prefs) {
        return (UserApi) Preconditions.checkNotNullFromProvides(module.createUserApi(retrofit, prefs));
    }
}
