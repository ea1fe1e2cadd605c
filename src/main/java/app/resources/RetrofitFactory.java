/*
 * Builds a Retrofit with Gson conversion and RxJava2 call adapters on the base URL and client
 * passed in; a null from the module throws.
 */
package app.resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Provides the Retrofit of the "API" base (AppModule.provideRetrofit).
 */
public abstract class RetrofitFactory {

    public static Retrofit create(AppModule module, String baseUrl, OkHttpClient client, Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(baseUrl, client, gson));
    }
}
