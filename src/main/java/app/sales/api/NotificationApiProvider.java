/*
 * Supplies NotificationApi built by ApiModule.createNotificationApi from Retrofit. Dagger's
 * checkNotNullFromProvides rejects a null result with a NullPointerException.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NotificationApiProvider implements Provider {
    public static NotificationApi provide(ApiModule module, Retrofit retrofit) {
        return (NotificationApi) Preconditions.checkNotNullFromProvides(module.createNotificationApi(retrofit));
    }
}
