/*
 * Gets the AccountApi from ApiModule.createAccountApi, passing Retrofit and AccountPrefs through;
 * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import app.prefs.AccountPrefs;

public abstract class AccountApiProvider implements Provider {
    public static AccountApi provide(ApiModule module, Retrofit retrofit, AccountPrefs prefs) {
        return (AccountApi) Preconditions.checkNotNullFromProvides(module.createAccountApi(retrofit, prefs));
    }
}
