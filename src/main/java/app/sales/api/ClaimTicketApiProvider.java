package app.sales.api;

import retrofit2.Retrofit;

public abstract class ClaimTicketApiProvider implements Q4.c_2 {
    /**
     * Static entry point. The module builds a new ClaimTicketRemoteSource on every call.
     */
    public static ClaimTicketApi provide(ApiModule module, Retrofit retrofit) {
        return (ClaimTicketApi) Q4.b_2.c(module.createClaimTicketApi(retrofit));
    }
}
