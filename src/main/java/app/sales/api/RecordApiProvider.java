package app.sales.api;

import retrofit2.Retrofit;

import app.prefs.AccountPrefs;

public abstract class RecordApiProvider implements Q4.c_2 {
    /**
     * The prefs are forwarded to ClipRemoteSource, which is built fresh on each call.
     */
    public static RecordApi provide(ApiModule module, Retrofit retrofit, AccountPrefs prefs) {
        return (RecordApi) Q4.b_2.c(module.createRecordApi(retrofit, prefs));
    }
}
