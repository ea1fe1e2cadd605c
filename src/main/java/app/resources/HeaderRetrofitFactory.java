/*
 * Builds a Retrofit through AppModule.provideRetrofit; the base URL and client passed in decide
 * which server it reaches, and a null result throws.
 */
package app.resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Provides the Retrofit of the "APIS" base (AppModule.provideRetrofit).
 */
public abstract class HeaderRetrofitFactory {

    public static Retrofit create(AppModule module, String baseUrl, OkHttpClient client, Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(baseUrl, client, gson));
    }
}
