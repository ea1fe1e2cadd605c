/*
 * Maps each API interface in this package to a concrete class. Every factory method constructs a
 * new instance on each call and passes its arguments straight to that constructor. The factory
 * methods are package-private, so only code in this package can call them; the per-interface
 * Provider classes here call them and reject a null result. Most implementations take the shared
 * Retrofit instance, and some also take AccountPrefs. The file implementations take an
 * AmazonS3Client and a bucket name. The coupon and settings APIs come from the local package and
 * need no arguments.
 */
package app.sales.api;

import com.amazonaws.services.s3.AmazonS3Client;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.analytics.SessionIdManager;
import app.prefs.AccountPrefs;

import local.CouponApiImpl;
import local.SettingsApiImpl;

import remote.AccountRemoteSource;
import remote.ActivitiesRemoteSource;
import remote.AuthConfig;
import remote.AuthRemoteSource;
import remote.ClaimTicketRemoteSource;
import remote.ClientConfigImpl;
import remote.ClipRemoteSource;
import remote.CouponRemoteSource;
import remote.FeedRemoteSource;
import remote.InfoRemoteSource;
import remote.KarteRemoteSource;
import remote.ProductsRemoteSource;
import remote.S3ImageUploader;
import remote.SalesRemoteSource;
import remote.StoreInfoRemoteSource;
import remote.VersionRemoteSource;

public class ApiModule {

    RecordApi createRecordApi(Retrofit retrofit, AccountPrefs prefs) {
        return new ClipRemoteSource(retrofit, prefs);
    }

    /**
     * Needs no injected arguments, unlike the Retrofit-backed factories below.
     */
    CouponApi createCouponApi() {
        return new CouponApiImpl();
    }

    SingleRecordApi createSingleRecordApi(Retrofit retrofit, AccountPrefs prefs) {
        return new FeedRemoteSource(retrofit, prefs);
    }

    /**
     * Pairs the S3 client and bucket with an OkHttpClient rather than Retrofit, so this uploader
     * does not depend on the shared Retrofit instance.
     */
    FileUploadApi createFileUploadApi(AmazonS3Client amazonS3Client, String bucketName, OkHttpClient httpClient) {
        return new S3ImageUploader(amazonS3Client, bucketName, httpClient);
    }

    InfoApi2 createInfoApi(Retrofit retrofit) {
        return new InfoRemoteSource(retrofit);
    }

    SettingsApi createSettingsApi() {
        return new SettingsApiImpl();
    }

    /**
     * Arguments are forwarded in this exact order; createClientConfig takes clientId first and
     * baseUrl third, so the two signatures must not be confused.
     */
    EnvironmentConfig createEnvironmentConfig(String baseUrl, String apiKey, String clientId, String clientSecret, String environmentName, SessionIdManager sessionIdManager) {
        return new AuthConfig(baseUrl, apiKey, clientId, clientSecret, environmentName, sessionIdManager);
    }

    NotificationApi createNotificationApi(Retrofit retrofit) {
        return new ActivitiesRemoteSource(retrofit);
    }

    UserApi createUserApi(Retrofit retrofit, AccountPrefs prefs) {
        return new AuthRemoteSource(retrofit, prefs);
    }

    ClaimTicketApi createClaimTicketApi(Retrofit retrofit) {
        return new ClaimTicketRemoteSource(retrofit);
    }

    CouponManagementApi createCouponManagementApi(Retrofit retrofit) {
        return new CouponRemoteSource(retrofit);
    }

    WarrantyCardApi createWarrantyCardApi(Retrofit retrofit) {
        return new SalesRemoteSource(retrofit);
    }

    ItemListApi createItemListApi(Retrofit retrofit) {
        return new StoreInfoRemoteSource(retrofit);
    }

    /**
     * Takes the four strings in the same order ClientConfigProvider passes them, and
     * ClientConfigImpl receives that order unchanged.
     */
    ClientConfig createClientConfig(String clientId, String clientSecret, String baseUrl, String redirectUri) {
        return new ClientConfigImpl(clientId, clientSecret, baseUrl, redirectUri);
    }

    /**
     * Unlike createFileUploadApi, this one combines Retrofit with the S3 client and bucket name.
     */
    FileStorageApi createFileStorageApi(Retrofit retrofit, AmazonS3Client amazonS3Client, String bucketName) {
        return new VersionRemoteSource(retrofit, amazonS3Client, bucketName);
    }

    AccountApi createAccountApi(Retrofit retrofit, AccountPrefs prefs) {
        return new AccountRemoteSource(retrofit, prefs);
    }

    PrescriptionApi createPrescriptionApi(Retrofit retrofit) {
        return new KarteRemoteSource(retrofit);
    }

    FeedApi2 createFeedApi(Retrofit retrofit) {
        return new ProductsRemoteSource(retrofit);
    }
}
