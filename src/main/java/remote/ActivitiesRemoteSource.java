/*
 * Holds a Retrofit-generated activities service behind the notification interface.
 */
package remote;

import com.torneno.sales.repository.source.remote.JActivitiesApi;

import app.sales.api.NotificationApi;

import retrofit2.Retrofit;

public class ActivitiesRemoteSource implements NotificationApi {

    private final JActivitiesApi api;

    public ActivitiesRemoteSource(Retrofit retrofit)
    {
        api = retrofit.create(JActivitiesApi.class);
    }
}
