package com.torneno.sales.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.torneno.sales.presentation.splash.auth.SplashLoginAndSignUpFragment;
import com.torneno.sales.presentation.splash.top.SplashTopFragment;
import com.torneno.sales.widget.BottomTabView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.analytics.SessionIdManager;
import app.analytics.SessionPrefs;
import app.prefs.AccountPrefs;
import app.prefs.CampaignPrefs;
import app.prefs.TutorialPrefs;
import app.resources.AppConfig;
import app.resources.ImageIds;
import backend.StandInServer;

/**
 * Base of the app's tests: each test gets a fresh stand-in backend with its seed data, the app's
 * settings point at it, and the app starts from its manifest. Helpers wait for the app's
 * asynchronous work, play the browser of the accounts pages, find and tap views and call the
 * stand-in directly.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** Seed users of the stand-in backend. */
    protected static final String EMAIL = "taro.demo@example.com";
    protected static final String PASSWORD = "pass1234";
    protected static final String OTHER_EMAIL = "hanako.demo@example.com";
    protected static final String OTHER_PASSWORD = "hello5678";
    /** Indexes of the home screen's bottom tabs. */
    protected static final int HOME_TAB = 0;
    protected static final int COUPONS_TAB = 1;
    protected static final int NEWS_TAB = 2;
    protected static final int PASSCASE_TAB = 3;
    protected static final int MY_PAGE_TAB = 4;

    protected StandInServer server;
    protected String backend;

    @Before
    public void startBackend() throws IOException {
        server = new StandInServer();
        backend = server.start();
        System.setProperty(AppConfig.BACKEND_PROPERTY, backend);
    }

    /**
     * Robolectric keeps the app's static state from one test to the next while each test gets a
     * new application: the preference singletons (which would still hold the last test's sign-in)
     * and the default event bus (which would still hold the last test's activities) start anew.
     */
    @Before
    public void forgetStaticState() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[] {AccountPrefs.class, CampaignPrefs.class, TutorialPrefs.class,
                SessionPrefs.class, SessionIdManager.class, EventBus.class}) {
            Field field = type.getDeclaredField(type == EventBus.class ? "defaultInstance" : "instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Creates the content providers the manifest declares (Firebase's init provider, androidx
     * startup), as the system does when the app's process starts and Robolectric does not. The
     * Firebase default app of an earlier test is dropped first, as a new process would not have it.
     */
    @Before
    public void installProviders() throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(AppConfig.BACKEND_PROPERTY);
    }

    /** Runs the main looper (its clock going with real time) until the condition holds. */
    protected static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the supplier gives a value and returns it. */
    protected static <T> T awaitValue(String what, Supplier<T> value) {
        Object[] holder = new Object[1];
        await(what, () -> (holder[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) holder[0];
        return result;
    }

    /** The resumed fragment of the given type anywhere in the activity's fragment tree, or null. */
    protected static <T extends Fragment> T findFragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Starts the activity of the next intent the given activity started, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = awaitValue("start of " + type.getSimpleName(), () -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            return intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(type.getName()) ? intent : null;
        });
        shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Starts the app from its launcher activity. */
    protected static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * Signs in as the user does: the entrance's login, the accounts page (no Custom Tabs browser
     * here, so the app's in-app page) filled in by the browser, its callback back in the app; ends
     * on the home screen.
     */
    protected HomeActivity signIn(String email, String password) throws IOException {
        SplashActivity splash = launch();
        await("entrance", () -> findFragment(splash, SplashTopFragment.class) != null);
        View login = splash.findViewById(ImageIds.splashTitleText);
        assertNotNull(login);
        login.performClick();
        SplashLoginAndSignUpFragment page = awaitValue("login page", () -> findFragment(splash, SplashLoginAndSignUpFragment.class));
        WebView webView = awaitValue("web view", () -> find(page.getView(), WebView.class));
        String url = awaitValue("page load", () -> shadowOf(webView).getLastLoadedUrl());
        Browser browser = new Browser().open(url).submit(Map.of("email", email, "password", password));
        assertNotNull("no callback from " + browser.url + ":\n" + browser.html, browser.appLink);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, browser.appLink);
        return follow(splash, HomeActivity.class);
    }

    /** Taps the bottom tab of the given index on the home screen. */
    protected static void tapTab(HomeActivity home, int index) {
        find(home.getWindow().getDecorView(), BottomTabView.class).getChildAt(index).performClick();
    }

    /** Taps the bottom tab of the given index and waits for its screen. */
    protected static <T extends Fragment> T openTab(HomeActivity home, int index, Class<T> screen) {
        tapTab(home, index);
        return awaitValue(screen.getSimpleName(), () -> findFragment(home, screen));
    }

    /** Taps the my-page tab of the home screen and waits for my page. */
    protected static MyPageTopFragment openMyPage(HomeActivity home) {
        return openTab(home, MY_PAGE_TAB, MyPageTopFragment.class);
    }

    /** The first view of the type in the tree under the given one (depth first), or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every view of the type in the tree under the given one, depth first. */
    protected static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The views in the visible tree under the given one whose text contains the given one, in any case. */
    protected static List<View> viewsWithText(View root, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The only text view under the given one whose text contains the given one; fails unless there is exactly one. */
    protected static TextView onlyWithText(View root, String text) {
        List<View> found = viewsWithText(root, text);
        assertEquals(text, 1, found.size());
        return (TextView) found.get(0);
    }

    /** The first shown view of the type under the given one whose text is exactly the given one, or null. */
    protected static <T extends TextView> T withText(View root, CharSequence text, Class<T> type) {
        for (View view : viewsWithText(root, text)) {
            if (type.isInstance(view) && view.isShown() && text.toString().contentEquals(((TextView) view).getText())) {
                return type.cast(view);
            }
        }
        return null;
    }

    /** The first shown text view under the given one whose text is exactly the given one, or null. */
    protected static TextView withText(View root, CharSequence text) {
        return withText(root, text, TextView.class);
    }

    /** Taps the only view showing the text as the user does: the touch goes to the clickable view that holds it. */
    protected static void tap(View root, String text) {
        View view = onlyWithText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The view of the dialog the fragment shows (its window's decor view). */
    protected static View dialogView(DialogFragment dialog) {
        return dialog.requireDialog().getWindow().getDecorView();
    }

    /** The Basic "Authorization" header of the answer the web view's client gives to the host's HTTP auth request. */
    protected static String httpAuthAnswer(WebView webView, String host, String realm) {
        String[] answer = new String[2];
        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, new HttpAuthHandler() {
            @Override
            public void proceed(String user, String password) {
                answer[0] = user;
                answer[1] = password;
            }
        }, host, realm);
        return "Basic " + Base64.getEncoder().encodeToString((answer[0] + ":" + answer[1]).getBytes(StandardCharsets.UTF_8));
    }

    /** One HTTP call (bearer token and JSON body where given); the answer's JSON with its status as "_status". */
    protected static JsonObject call(String method, String url, String bearer, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (bearer != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            json.addProperty("_status", status);
            return json;
        }
    }

    /** As {@link #call}, failing when the stand-in answers with an error status (400 or above). */
    protected static JsonObject callOk(String method, String url, String bearer, String body) throws IOException {
        JsonObject answer = call(method, url, bearer, body);
        assertTrue(answer.toString(), answer.get("_status").getAsInt() < 400);
        return answer;
    }
}
