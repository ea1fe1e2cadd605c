package app.resources;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.torneno.sales.model.AccessTokenParamRequest;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.analytics.AnalyticsTracker;
import app.prefs.AccountPrefs;
import app.prefs.CampaignPrefs;
import app.support.GsonParser;

import logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module of the application-wide objects: prefs, the analytics tracker, Gson, the OkHttp clients,
 * the Retrofit instances and the S3 client. The *Factory classes in this package call it.
 */
public class AppModule {

    /** Header carrying the "API" client secret. */
    static final String CLIENT_SECRET_HEADER = "X-Client-Secret";

    /** Header carrying the "APIS" key. */
    static final String API_KEY_HEADER = "X-Api-Key";

    AccountPrefs provideAccountPrefs(Context context) {
        return AccountPrefs.getInstance(context);
    }

    CampaignPrefs provideCampaignPrefs(Context context) {
        return CampaignPrefs.getInstance(context);
    }

    AnalyticsTracker provideAnalyticsTracker(Application application) {
        return new AnalyticsTracker(application);
    }

    /**
     * Requests that carry an access token get it written into their JSON; dates are read in the
     * forms the servers send (see {@link DateTypeAdapter}).
     */
    Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new AccessTokenParamRequest.AdapterFactory())
                .registerTypeAdapter(Date.class, new DateTypeAdapter().nullSafe())
                .create();
    }

    GsonParser provideGsonParser(Gson gson) {
        return new GsonParser(gson);
    }

    /**
     * The client every other client is copied from: it logs each call's method, URL and status.
     */
    OkHttpClient provideLoggingClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Logger.debug("--> %s %s", request.method(), request.url());
                    Response response = chain.proceed(request);
                    Logger.debug("<-- %d %s", response.code(), request.url());
                    return response;
                })
                .build();
    }

    /** Client for the calls on full (presigned) URLs. */
    OkHttpClient provideDefaultClient(OkHttpClient loggingClient) {
        return loggingClient.newBuilder().build();
    }

    /** Client for the uploads to presigned URLs. */
    OkHttpClient provideUploadClient(OkHttpClient loggingClient) {
        return loggingClient.newBuilder().build();
    }

    /**
     * Client for the "API" base. Bodies carry the access token themselves (AccessTokenParamRequest);
     * requests without a body get it as the access_token query parameter. Each request also sends
     * the client secret.
     */
    OkHttpClient provideApiClient(String clientSecret, OkHttpClient loggingClient, AccountPrefs prefs) {
        return loggingClient.newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder().header(CLIENT_SECRET_HEADER, clientSecret);
                    String token = prefs.getAccessToken();
                    if (!TextUtils.isEmpty(token) && request.body() == null
                            && request.url().queryParameter(AccessTokenParamRequest.KEY) == null) {
                        HttpUrl url = request.url().newBuilder()
                                .addQueryParameter(AccessTokenParamRequest.KEY, token)
                                .build();
                        builder.url(url);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    /**
     * Client for the "APIS" base: sends the key and, once signed in, the access token as a bearer
     * Authorization header.
     */
    OkHttpClient provideApisClient(String apiKey, OkHttpClient loggingClient, AccountPrefs prefs) {
        return loggingClient.newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder().header(API_KEY_HEADER, apiKey);
                    String token = prefs.getAccessToken();
                    if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    Retrofit provideRetrofit(String baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Retrofit for interfaces that pass full URLs (@Url); its base is the storage endpoint.
     */
    Retrofit provideUrlRetrofit(OkHttpClient client, Gson gson) {
        return provideRetrofit(AppConfig.getStorageEndpoint() + "/", client, gson);
    }

    /**
     * S3 client on the storage endpoint with path-style access (endpoint/bucket/key).
     */
    AmazonS3Client provideS3Client(String accessKey, String secretKey) {
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey),
                Region.getRegion(Regions.AP_EAST_1));
        client.setEndpoint(AppConfig.getStorageEndpoint());
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return client;
    }

    /**
     * Reads ISO 8601 times (with a zone, "Z" or an offset, optionally with milliseconds), then
     * "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd" in the device zone;
     * writes UTC "yyyy-MM-dd'T'HH:mm:ss'Z'". An unreadable value reads as null.
     */
    static class DateTypeAdapter extends TypeAdapter<Date> {
        private static final String[] READ_PATTERNS = {
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd",
        };

        @Override
        public Date read(JsonReader in) throws IOException {
            String value = in.nextString();
            for (String pattern : READ_PATTERNS) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                    format.setLenient(false);
                    return format.parse(value);
                } catch (ParseException e) {
                    // try the next form
                }
            }
            Logger.warn("Unreadable date: %s", value);
            return null;
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            out.value(format.format(value));
        }
    }
}
