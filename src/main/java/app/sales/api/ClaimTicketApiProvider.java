/*
 * Supplies ClaimTicketApi from ApiModule with the given Retrofit. Dagger's
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class ClaimTicketApiProvider implements Provider {
    public static ClaimTicketApi provide(ApiModule module, Retrofit retrofit) {
        return (ClaimTicketApi) Preconditions.checkNotNullFromProvides(module.createClaimTicketApi(retrofit));
    }
}
