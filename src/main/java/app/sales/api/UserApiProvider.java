package app.sales.api;

import retrofit2.Retrofit;

import app.prefs.AccountPrefs;

public abstract class UserApiProvider implements Q4.c_2 {
    /**
     * The prefs are forwarded to AuthRemoteSource, which is built fresh on each call.
     */
    public static UserApi provide(ApiModule module, Retrofit retrofit, AccountPrefs prefs) {
        return (UserApi) Q4.b_2.c(module.createUserApi(retrofit, prefs));
    }
}
