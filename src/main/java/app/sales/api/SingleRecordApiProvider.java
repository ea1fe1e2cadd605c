/*
 * Gets SingleRecordApi from ApiModule.createSingleRecordApi, passing Retrofit and AccountPrefs
 * unchanged. Dagger's checkNotNullFromProvides throws NullPointerException on a null result.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import app.prefs.AccountPrefs;

public abstract class SingleRecordApiProvider implements Provider {
    public static SingleRecordApi provide(ApiModule module, Retrofit retrofit, AccountPrefs prefs) {
        return (SingleRecordApi) Preconditions.checkNotNullFromProvides(module.createSingleRecordApi(retrofit, prefs));
    }
}
