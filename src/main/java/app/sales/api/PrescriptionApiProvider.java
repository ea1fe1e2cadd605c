/*
 * Supplies PrescriptionApi from ApiModule.createPrescriptionApi with Retrofit. A null result makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class PrescriptionApiProvider implements Provider {
    public static PrescriptionApi provide(ApiModule module, Retrofit retrofit) {
        return (PrescriptionApi) Preconditions.checkNotNullFromProvides(module.createPrescriptionApi(retrofit));
    }
}
