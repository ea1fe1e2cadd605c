/*
 * Forwards Retrofit and AccountPrefs to ApiModule.createRecordApi. The result passes Dagger's
 * non-null check, so a null return throws NullPointerException.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import app.prefs.AccountPrefs;

public abstract class RecordApiProvider implements Provider {
    public static RecordApi provide(ApiModule module, Retrofit retrofit, AccountPrefs prefs) {
        return (RecordApi) Preconditions.checkNotNullFromProvides(module.createRecordApi(retrofit, prefs));
    }
}
