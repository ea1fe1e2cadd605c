package app.sales.api;

import retrofit2.Retrofit;

import app.prefs.AccountPrefs;

public abstract class AccountApiProvider implements Q4.c_2 {
    /**
     * The prefs are forwarded to AccountRemoteSource, which is built fresh on each call.
     */
    public static AccountApi provide(ApiModule module, Retrofit retrofit, AccountPrefs prefs) {
        return (AccountApi) Q4.b_2.c(module.createAccountApi(retrofit, prefs));
    }
}
