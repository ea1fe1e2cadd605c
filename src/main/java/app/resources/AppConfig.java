package app.resources;

import android.content.Context;

import app.analytics.SessionIdManager;

/**
 * Settings of the app's servers and clients, handed to the graph as its network module. Every URL
 * derives from one backend base, taken from the system property {@code sales.backend} (default
 * {@code http://localhost:8080}): the "API" base is base/api/, the "APIS" base base/apis/, the
 * accounts pages base/accounts/ and the object storage (S3 endpoint, path-style) base/storage.
 * The other values are plain local settings.
 */
public class AppConfig {

    /** System property that names the backend base, e.g. http://localhost:8080. */
    public static final String BACKEND_PROPERTY = "sales.backend";

    public static final String DEFAULT_BACKEND = "http://localhost:8080";

    /**
     * The backend base without a trailing slash, read on every call so tests can point it at the
     * port their server listens on.
     */
    public static String getBackendUrl() {
        String base = System.getProperty(BACKEND_PROPERTY, DEFAULT_BACKEND);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    /** S3 endpoint of the object storage; buckets are addressed path-style below it. */
    public static String getStorageEndpoint() {
        return getBackendUrl() + "/storage";
    }

    /** "API" REST base (responses in a data envelope). */
    public String getApiUrl() {
        return getBackendUrl() + "/api/";
    }

    /** Value the "API" client sends as its client secret. */
    public String getClientSecret() {
        return "local-api-client-secret";
    }

    /** "APIS" REST base. */
    public String getApisUrl() {
        return getBackendUrl() + "/apis/";
    }

    /** Key the "APIS" client sends with each request. */
    public String getSigningKey() {
        return "local-apis-key";
    }

    /** Base of the accounts pages (authorize, logout, password reset). */
    public String getAccountsUrl() {
        return getBackendUrl() + "/accounts/";
    }

    /**
     * OAuth client secret (AuthConfig's clientSecret); the password reset page also takes it as
     * the user name of its HTTP auth.
     */
    public String getAccountsPath() {
        return "local-client-secret";
    }

    /** Password answering the HTTP auth of the password reset page. */
    public String getPasscode() {
        return "reset-pass";
    }

    /** OAuth client id. */
    public String getSecretToken() {
        return "sales-app-local";
    }

    /** OAuth redirect URI the accounts pages call back with the code. */
    public String getRedirectUri() {
        return "exampleapp.hk.v1://login.example";
    }

    /** S3 access key id of the object storage. */
    public String getApiKey() {
        return "local-access-key";
    }

    /** S3 secret key of the object storage. */
    public String getSecretKey() {
        return "local-secret-key";
    }

    /** Bucket holding the version and maintenance files and the uploads. */
    public String getAppName() {
        return "example-app-bucket";
    }

    /** Password answering the HTTP auth of the store locator page. */
    public String getAppSlug() {
        return "store-pass";
    }

    /** User name answering the HTTP auth of the store locator page. */
    public String getSalesStoreUrl() {
        return "store-user";
    }

    /** Store locator page that shows the stock of one product (goods_id is appended). */
    public String getEnvironment() {
        return getBackendUrl() + "/accounts/store_locator/stock";
    }

    /** Store locator page. */
    public String getStoreUrl() {
        return getBackendUrl() + "/accounts/store_locator/";
    }

    /**
     * Session ids (OAuth state) are kept per device.
     */
    SessionIdManager provideSessionIdManager(Context context) {
        return SessionIdManager.getInstance(context);
    }
}
