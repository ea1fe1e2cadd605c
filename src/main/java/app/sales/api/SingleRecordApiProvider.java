package app.sales.api;

import retrofit2.Retrofit;

import app.prefs.AccountPrefs;

public abstract class SingleRecordApiProvider implements Q4.c_2 {
    /**
     * Forwards to FeedRemoteSource, despite the record naming of this API.
     */
    public static SingleRecordApi provide(ApiModule module, Retrofit retrofit, AccountPrefs prefs) {
        return (SingleRecordApi) Q4.b_2.c(module.createSingleRecordApi(retrofit, prefs));
    }
}
