package app.sales.api;

import retrofit2.Retrofit;

public abstract class PrescriptionApiProvider implements Q4.c_2 {
    /**
     * Static entry point. The module builds a new KarteRemoteSource on every call.
     */
    public static PrescriptionApi provide(ApiModule module, Retrofit retrofit) {
        return (PrescriptionApi) Q4.b_2.c(module.createPrescriptionApi(retrofit));
    }
}
