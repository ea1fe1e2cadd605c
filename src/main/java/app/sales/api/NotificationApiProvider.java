package app.sales.api;

import retrofit2.Retrofit;

public abstract class NotificationApiProvider implements Q4.c_2 {
    /**
     * Static entry point. NotificationApi is backed by ActivitiesRemoteSource.
     */
    public static NotificationApi provide(ApiModule module, Retrofit retrofit) {
        return (NotificationApi) Q4.b_2.c(module.createNotificationApi(retrofit));
    }
}
