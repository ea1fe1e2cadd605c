/*
 * Entry activity that shows a splash screen and then routes the user either to the home screen or
 * to the login and sign-up screens. A fresh launch runs an 800 ms timer from onStart that checks
 * AccountPrefs.isLoggedIn. A launch carrying the login callback Uri with an active session skips
 * the splash and shows OAuthCallbackFragment instead. While started, it listens on the default
 * EventBus for login, sign-up and close events, opening a custom tab or swapping fragments in the
 * container and toggling the toolbar. Injected fields become usable once super.onCreate returns.
 */
package com.torneno.sales.presentation.splash;

import app.analytics.AnalyticsTracker;
import app.analytics.SessionIdManager;
import app.analytics.SessionPrefs;
import app.api.TextResourceRepository;
import app.databinding.BaseFrameToolbarBinding;
import app.events.LoginEvent;
import app.events.SignUpEmailCompleteEvent;
import app.events.SignUpEmailFailedEvent;
import app.events.SignUpEvent;
import app.events.CloseSignUpEvent;
import app.prefs.AccountPrefs;
import app.resources.AttrIds;
import app.resources.ColorIds;
import app.resources.StringIds;
import app.resources.StringIds;
import app.resources.ImageIds;
import app.support.CustomTabActivityHelper;
import app.support.FragmentTransactions;
import app.support.IntentUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;

import androidx.activity.EdgeToEdge;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.splash.auth.OAuthCallbackFragment;
import com.torneno.sales.presentation.splash.auth.SplashLoginAndSignUpFragment;
import com.torneno.sales.presentation.splash.create_account.SplashCreateAccountFragment;
import com.torneno.sales.presentation.splash.top.SplashTopFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SplashActivity extends Hilt_SplashActivity implements CustomTabActivityHelper.ConnectionCallback {
    /**
     * Boolean extra set by createAuthErrorRestartIntent; onCreate shows the stored auth error
     * message only when this extra is true.
     */
    private static final String AUTH_ERROR_RESTART = "auth_error_restart";

    /**
     * Alias of this, used inside the custom-tab fallback lambdas.
     */
    private final SplashActivity self = this;
    private BaseFrameToolbarBinding binding;
    private CustomTabActivityHelper customTabActivityHelper;
    /**
     * True only on a first creation without the login callback, and cleared when the timer ticks.
     * A stop before the tick therefore restarts the full 800 ms wait at the next onStart.
     */
    private boolean invokeSplashTimer;

    /**
     * These three fields are filled by SplashActivityInjector during injection.
     */
    AccountPrefs accountPrefs;
    AnalyticsTracker ga;
    TextResourceRepository jAccountsRepository;

    public static Intent createIntent(Context context) {
        // CLEAR_TASK combined with NEW_TASK starts this activity as the only entry of a new task,
        // dropping the activities already in it.
        return new Intent(context, SplashActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Opens this activity in a fresh task with the login callback Uri, which onCreate hands to
     * OAuthCallbackFragment.
     */
    public static Intent newLoginIntent(Context context, Uri uri) {
        return createIntent(context).setData(uri);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    public static Intent createAuthErrorRestartIntent(Context context) {
        return createIntent(context).putExtra(AUTH_ERROR_RESTART, true);
    }

    private void clearCookie() {
        // Removes every cookie from the WebView cookie store; the null callback means completion
        // is not observed.
        CookieManager.getInstance().removeAllCookies(null);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // ViewPump wraps the base context so that its interceptors can act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        // The check uses the fragment shown before super pops the back stack, so the toolbar state
        // is chosen from the screen being left.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(binding.frameLayout.getId());

        if (currentFragment instanceof SplashLoginAndSignUpFragment || currentFragment instanceof SplashTopFragment) {
            binding.toolbar.setVisibility(View.GONE);
        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, which is also where injection runs.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // A new-document launch is finished at once, before any layout is set or cookies are
        // cleared.
        if (IntentUtils.isNewDocument(getIntent())) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, StringIds.baseFrameToolbar);
        setSupportActionBar(binding.toolbar);
        // INVISIBLE hides the toolbar but keeps its space in the layout, unlike the GONE used in
        // onBackPressed.
        binding.toolbar.setVisibility(View.INVISIBLE);

        customTabActivityHelper = new CustomTabActivityHelper();
        customTabActivityHelper.setConnectionCallback(this);

        clearCookie();

        Uri data = getIntent().getData();
        // All four conditions must hold. For example, a callback Uri with the expected scheme and
        // host but no session falls to the else branch and gets the normal splash timer.
        if (data != null
                && "exampleapp.hk.v1".equals(data.getScheme())
                && "login.example".equals(data.getHost())
                && SessionIdManager.getInstance(this).hasSession()) {
            // Opened by the login callback: skip the splash screen
            Timber.i("has login callback");
            dismissSplash();
            showLoginEntrance();
            startLoginOrSignUp(data);
        } else {
            // When savedInstanceState is present the activity is being recreated, so the splash is
            // hidden at once and no timer starts, while the framework restores the earlier
            // fragments.
            invokeSplashTimer = savedInstanceState == null;

            if (savedInstanceState != null) {
                dismissSplash();
            }
        }

        // 認証エラーからの再起動をハンドリング
        String message = SessionPrefs.getInstance(this).takeMessage();
        // The message is taken on every creation that gets this far, but the dialog appears only
        // when the restart extra is true and the message is non-empty.
        if (getIntent().getBooleanExtra(AUTH_ERROR_RESTART, false) && !TextUtils.isEmpty(message)) {
            AlertDialogFragment.builder().title(StringIds.authErrorTitle).message(message)
                    .cancelable(true).build().show(getSupportFragmentManager(), null);
        }
    }

    private void dismissSplash() {
        binding.relativeRoot.setVisibility(View.GONE);
    }

    private void startHome() {
        Timber.i("startHome");
        startActivity(HomeActivity.createIntent(this));
        finish();
    }

    @Override
    public void onCustomTabsConnected() {
        Timber.i("onCustomTabsConnected");
    }

    @Override
    public void onCustomTabsDisconnected() {
        Timber.i("onCustomTabsDisconnected");
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        dismissSplash();
        // Opens the localized terms URL. The lambda is the fallback handed to
        // CustomTabActivityHelper; when it runs, it puts the login fragment on the back stack and
        // shows the toolbar.
        launchCustomTabs(Uri.parse(jAccountsRepository.getLocalizedTermsUrl()), (activity, uri) -> {
            FragmentTransactions.replaceFragmentWithBackStack(self, ImageIds.container, SplashLoginAndSignUpFragment.newLoginInstance());
            binding.toolbar.setVisibility(View.VISIBLE);
        });

        ga.trackScreen(AnalyticsTracker.ScreenName.TOP_LOGIN);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onSignUpEmailCompleteEvent(SignUpEmailCompleteEvent event) {
        FragmentTransactions.replaceFragmentWithBackStack(this, ImageIds.container, SplashCreateAccountFragment.newInstance());
        binding.toolbar.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onSignUpEmailFailedEvent(SignUpEmailFailedEvent event) {
        showLoginEntrance();
        binding.toolbar.setVisibility(View.INVISIBLE);
    }

    @Subscribe
    public void onSignUpEvent(SignUpEvent event) {
        dismissSplash();
        // Same flow as onLoginEvent, but with the localized help URL and the sign-up fragment.
        launchCustomTabs(Uri.parse(jAccountsRepository.getLocalizedHelpUrl()), (activity, uri) -> {
            FragmentTransactions.replaceFragmentWithBackStack(self, ImageIds.container, SplashLoginAndSignUpFragment.newSignUpInstance());
            binding.toolbar.setVisibility(View.VISIBLE);
        });

        ga.trackScreen(AnalyticsTracker.ScreenName.TOP_SIGNUP);
    }

    @Subscribe
    public void onSignUpFinishEvent(CloseSignUpEvent event) {
        startHome();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Binding here and unbinding in onStop limits the custom tabs service connection to the
        // started period.
        customTabActivityHelper.bindCustomTabsService(this);

        if (invokeSplashTimer) {
            // bindToLifecycle applied in onStart disposes the timer at onStop. observeOn moves the
            // tick onto the main thread, which the fragment transaction or startActivity that
            // follows needs.
            Observable.timer(800, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            interval -> {
                                invokeSplashTimer = false;

                                if (!accountPrefs.isLoggedIn()) {
                                    Timber.i("timer ticked: show login");
                                    showLoginEntrance();
                                } else {
                                    Timber.i("timer ticked: open home");
                                    startHome();
                                }
                            },
                            error -> {
                                Timber.w(error, "An error has occurred while showing splash.");
                            },
                            () -> {
                                Timber.i("Splash timer has been canceled.");
                            });
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        customTabActivityHelper.unbindCustomTabsService(this);
        super.onStop();
    }

    private void showLoginEntrance() {
        SplashTopFragment fragment = SplashTopFragment.newInstance();
        // Allowing state loss lets the commit go through even if state was already saved when the
        // timer or an event calls this.
        FragmentTransactions.initContentFragmentAllowingStateLoss(this, ImageIds.container, fragment);
    }

    private void startLoginOrSignUp(Uri uri) {
        OAuthCallbackFragment.newInstance(uri).show(getSupportFragmentManager(), null);
    }

    private void launchCustomTabs(Uri uri, CustomTabActivityHelper.CustomTabFallback callback) {
        // Builds a tab that shows the page title, uses the accent color on its toolbar and plays
        // custom open and close animations.
        CustomTabActivityHelper.openCustomTab(this,
                new CustomTabsIntent.Builder().setShowTitle(true)
                        .setToolbarColor(ContextCompat.getColor(this, ColorIds.colorAccent))
                        .setStartAnimations(this, AttrIds.tabOpenEnter, AttrIds.tabOpenExit)
                        .setExitAnimations(this, AttrIds.tabCloseEnter, AttrIds.tabCloseExit)
                        .build(),
                uri,
                callback);
    }
}
