package com.torneno.sales.testing;

import static org.junit.Assert.assertNotNull;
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
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.FirebaseApp;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.torneno.sales.presentation.splash.auth.SplashLoginAndSignUpFragment;
import com.torneno.sales.presentation.splash.top.SplashTopFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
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
 * asynchronous work and play the browser of the accounts pages.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** Seed users of the stand-in backend. */
    protected static final String EMAIL = "taro.demo@example.com";
    protected static final String PASSWORD = "pass1234";
    protected static final String OTHER_EMAIL = "hanako.demo@example.com";
    protected static final String OTHER_PASSWORD = "hello5678";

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
        WebView webView = awaitValue("web view", () -> page.getView() == null ? null : findWebView(page.getView()));
        String url = awaitValue("page load", () -> shadowOf(webView).getLastLoadedUrl());
        Browser browser = new Browser().open(url).submit(Map.of("email", email, "password", password));
        assertNotNull("no callback from " + browser.url + ":\n" + browser.html, browser.appLink);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, browser.appLink);
        return follow(splash, HomeActivity.class);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
