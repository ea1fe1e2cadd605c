package app.resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Provides the Retrofit of the interfaces that pass full URLs (AppModule.provideUrlRetrofit).
 */
public abstract class DummyRetrofitFactory {

    public static Retrofit create(AppModule module, OkHttpClient client, Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.provideUrlRetrofit(client, gson));
    }
}
