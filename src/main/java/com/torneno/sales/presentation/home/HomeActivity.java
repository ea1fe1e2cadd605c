package com.torneno.sales.presentation.home;

import app.analytics.AnalyticsTracker;
import app.api.ContentRepository;
import app.api.CouponListRepository;
import app.api.CouponRepository;
import app.api.InfoRepository;
import app.api.InformationReadRepository;
import app.api.PrescriptionApiHolder;
import app.databinding.MainTabBinding;
import app.prefs.CampaignPrefs;
import app.support.DialogHelper;
import app.support.FragmentNavigator;
import app.support.GsonParser;
import app.support.IntentUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torneno.sales.R;
import com.torneno.sales.model.HomeContents;
import com.torneno.sales.model.MaintenanceInfo;
import com.torneno.sales.model.VersionInfo;
import com.torneno.sales.presentation.coupons.CouponsFragment;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.dialog.QrDialogFragment;
import com.torneno.sales.presentation.dialog.maintenance.MaintenanceDialog;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.my_page.warranty.WarrantyFragment;
import com.torneno.sales.presentation.notification.top.NewsTabFragment;
import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopFragment;
import com.torneno.sales.presentation.store_map.StoreMapFragment;
import com.torneno.sales.widget.BottomTabView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

import logging.Logger;

/**
 * Main screen after sign-in. A bottom tab bar switches between the home, coupons, news, pass-case
 * menu and my page screens, which share one container; screens opened from a tab stack on it until
 * another tab is chosen. Each time the screen starts it checks the app version against the one
 * published in the storage, and shows the stored maintenance message while its period lasts.
 */
public class HomeActivity extends Hilt_HomeActivity implements BottomTabView.OnTabSelectedListener,
        AlertDialogFragment.DialogListenerProvider {

    /**
     * Implemented by a tab's screens that react when their tab is chosen again. Returns true when
     * the reselect was handled, so the tab is not reset to its first screen.
     */
    public interface TabReselectListener {
        boolean onTabReselected();
    }

    static final int TAB_HOME = 0;
    static final int TAB_COUPONS = 1;
    static final int TAB_NEWS = 2;
    static final int TAB_PASSCASE_MENU = 3;
    static final int TAB_MY_PAGE = 4;

    private static final String EXTRA_NOTIFICATION_MESSAGE_TITLE = "extra_notification_message_title";
    private static final String STATE_UPDATE_URL = "update_url";

    private static final String DIALOG_MAINTENANCE = "dialog_maintenance";
    private static final String DIALOG_UPDATE_REQUIRED = "dialog_update_required";
    private static final String DIALOG_UPDATE_RECOMMENDED = "dialog_update_recommended";
    private static final String DIALOG_LOCATION = "dialog_location";
    private static final String DIALOG_MY_CODE = "dialog_my_code";

    /** Set by HomeActivityInjections; the fields are package-private for that reason. */
    CouponRepository couponReadInfoRepository;
    CampaignPrefs ecMaintenancePrefs;
    GsonParser errorConverter;
    AnalyticsTracker ga;
    InfoRepository infoRepository;
    InformationReadRepository infoStatusRepository;
    PrescriptionApiHolder jActionsRepository;
    CouponListRepository jCouponRepository;
    ContentRepository versionsRepository;

    private MainTabBinding binding;
    private FragmentNavigator navigator;
    /**
     * True until the home tab has been built once in a freshly created activity, so only that
     * first home tab plays its enter animation.
     */
    private boolean firstLaunch;
    /** Store page of the update dialog on screen. */
    private String updateUrl;

    private final AlertDialogFragment.DialogListener dialogListener = new AlertDialogFragment.NoOpDialogListener() {
        @Override
        public void onPositiveClick(DialogFragment fragment) {
            String tag = fragment.getTag();
            if (DIALOG_LOCATION.equals(tag)) {
                LocationPermissions.requestLocationPermission(HomeActivity.this);
            } else if (DIALOG_UPDATE_REQUIRED.equals(tag)) {
                openStore();
                // This version may no longer be used.
                finish();
            } else if (DIALOG_UPDATE_RECOMMENDED.equals(tag)) {
                openStore();
            }
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Opens the news tab for the Uri of a notification. A home screen already running takes the
     * Uri in onNewIntent.
     */
    public static Intent newIntent(Context context, Uri uri, String title) {
        return createIntent(context)
                .setData(uri)
                .putExtra(EXTRA_NOTIFICATION_MESSAGE_TITLE, title)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_top);
        // The tab bar hides while the keyboard shrinks the screen.
        binding.hideLayout.setTargetView(binding.bottomTab);
        navigator = new FragmentNavigator(getSupportFragmentManager(), binding.container.getId());
        binding.bottomTab.setOnTabSelectedListener(this);

        if (savedInstanceState == null) {
            firstLaunch = true;
            if (!openNotificationUri(getIntent())) {
                binding.bottomTab.selectTab(TAB_HOME);
            }
            LocationPermissions.requestLocationPermission(this);
        } else {
            updateUrl = savedInstanceState.getString(STATE_UPDATE_URL);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openNotificationUri(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkMaintenance();
        checkVersion();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_UPDATE_URL, updateUrl);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissions.onLocationPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onTabSelected(BottomTabView host, BottomTabView.Tab tab) {
        navigator.switchFragment(createTabFragment(tab.getIndex(), null));
    }

    /**
     * The screen on top handles the reselect first, then its visible children. If none of them
     * handles it, the tab goes back to its first screen.
     */
    @Override
    public void onTabReselected(BottomTabView host, BottomTabView.Tab tab) {
        Fragment current = navigator.getCurrentFragment();
        if (current != null && dispatchTabReselected(current)) {
            return;
        }
        if (navigator.getBackStackEntryCount() > 0) {
            navigator.switchFragment(createTabFragment(tab.getIndex(), null));
        }
    }

    @Override
    public AlertDialogFragment.DialogListener getDialogListener(DialogFragment fragment) {
        return dialogListener;
    }

    /**
     * Opens what a home item names: the my-code dialog, the coupons tab, the warranty cards or
     * the store locator.
     */
    public void openContents(@HomeContents int contents) {
        switch (contents) {
            case HomeContents.MY_CODE:
                if (getSupportFragmentManager().findFragmentByTag(DIALOG_MY_CODE) == null) {
                    QrDialogFragment.newInstance().show(getSupportFragmentManager(), DIALOG_MY_CODE);
                }
                break;
            case HomeContents.COUPON:
                binding.bottomTab.selectTab(TAB_COUPONS);
                break;
            case HomeContents.WARRANTY:
                navigator.openFragment(WarrantyFragment.createInstance());
                break;
            case HomeContents.STORE_LOCATOR:
                navigator.openFragment(StoreMapFragment.createStoreLocatorInstance());
                break;
            default:
                Logger.warn("No screen for home contents %d", contents);
                break;
        }
    }

    /**
     * Called once fine location may be used. The push service that would watch the areas is not
     * part of this app, so this only records that it may start.
     */
    void enableGeofencingPush() {
        Logger.info("Location permission granted: geofencing push enabled");
    }

    /**
     * Explains why the location is asked for; its positive button asks again.
     */
    void onLocationPermissionDenied() {
        if (getSupportFragmentManager().findFragmentByTag(DIALOG_LOCATION) == null) {
            DialogHelper.showActivityDialog(this, DIALOG_LOCATION);
        }
    }

    /**
     * The user declined for good, so geofencing push stays off without asking again.
     */
    void onLocationPermissionNeverAskAgain() {
        Logger.info("Location permission permanently denied: geofencing push stays off");
    }

    private boolean dispatchTabReselected(Fragment fragment) {
        boolean handled = false;
        if (fragment instanceof TabReselectListener) {
            handled = ((TabReselectListener) fragment).onTabReselected();
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child.isResumed() && dispatchTabReselected(child)) {
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Shows the news tab for the intent's Uri, if it has one.
     */
    private boolean openNotificationUri(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        Logger.debug("open uri %s (%s)", uri, intent.getStringExtra(EXTRA_NOTIFICATION_MESSAGE_TITLE));
        binding.bottomTab.selectTabAndNotify(TAB_NEWS, false);
        navigator.switchFragment(createTabFragment(TAB_NEWS, uri));
        return true;
    }

    private Fragment createTabFragment(int index, Uri uri) {
        switch (index) {
            case TAB_COUPONS:
                return CouponsFragment.createInstance();
            case TAB_NEWS:
                return uri == null ? NewsTabFragment.createInstance() : NewsTabFragment.createInstance(uri.toString());
            case TAB_PASSCASE_MENU:
                return PasscaseMenuTopFragment.newInstance();
            case TAB_MY_PAGE:
                return MyPageTopFragment.createInstance();
            case TAB_HOME:
            default:
                boolean first = firstLaunch;
                firstLaunch = false;
                return HomeTabFragment.newInstance(first);
        }
    }

    /**
     * Fetches the maintenance notice into CampaignPrefs, then shows the stored notice if now is
     * within its period. When the fetch fails the notice stored before is used.
     */
    private void checkMaintenance() {
        versionsRepository.getTopContent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        info -> {
                            storeMaintenance((MaintenanceInfo) info);
                            showMaintenanceIfWithinPeriod();
                        },
                        error -> {
                            Logger.error((Throwable) error, "Maintenance info could not be loaded.");
                            showMaintenanceIfWithinPeriod();
                        });
    }

    private void storeMaintenance(MaintenanceInfo info) {
        Logger.debug("maintenance: %s", info.message);
        ecMaintenancePrefs.setMessage(info.message);
        ecMaintenancePrefs.setStartDate(info.start_date == null ? 0 : info.start_date.getTimeInMillis());
        ecMaintenancePrefs.setEndDate(info.end_date == null ? 0 : info.end_date.getTimeInMillis());
    }

    private void showMaintenanceIfWithinPeriod() {
        if (TextUtils.isEmpty(ecMaintenancePrefs.getMessage())
                || !ecMaintenancePrefs.isWithinPeriod(Calendar.getInstance())) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(DIALOG_MAINTENANCE) == null
                && !getSupportFragmentManager().isStateSaved()) {
            MaintenanceDialog.newInstance().show(getSupportFragmentManager(), DIALOG_MAINTENANCE);
        }
    }

    /**
     * Compares this app's version with the published one: an update that is required gets a
     * dialog that cannot be dismissed, a recommended one a dialog that can.
     */
    private void checkVersion() {
        versionsRepository.getBottomContent()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        info -> onVersionInfo((VersionInfo) info),
                        error -> Logger.error((Throwable) error, "Version info could not be loaded."));
    }

    private void onVersionInfo(VersionInfo info) {
        VersionInfo.Result result = info.check(getVersionName());
        Logger.debug("version check: %s", result);
        switch (result) {
            case UPDATE_REQUIRED:
                showUpdateDialog(DIALOG_UPDATE_REQUIRED, info.url, R.string.update_required_title,
                        R.string.update_required_message, false);
                break;
            case UPDATE_RECOMMENDED:
                showUpdateDialog(DIALOG_UPDATE_RECOMMENDED, info.url, R.string.update_recommended_title,
                        R.string.update_recommended_message, true);
                break;
            case UP_TO_DATE:
            default:
                break;
        }
    }

    private void showUpdateDialog(String tag, String url, int titleId, int messageId, boolean cancelable) {
        if (getSupportFragmentManager().findFragmentByTag(DIALOG_UPDATE_REQUIRED) != null
                || getSupportFragmentManager().findFragmentByTag(tag) != null
                || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        updateUrl = url;
        AlertDialogFragment.builder()
                .setTitleId(titleId)
                .setMessageId(messageId)
                .setPositiveButton(true)
                .setPositiveLabelId(R.string.update_button)
                .setNegativeButton(cancelable)
                .setNegativeLabelId(R.string.update_later_button)
                .setCancelable(cancelable)
                .build()
                .show(getSupportFragmentManager(), tag);
    }

    private void openStore() {
        if (!TextUtils.isEmpty(updateUrl)) {
            IntentUtils.openUri(this, Uri.parse(updateUrl));
        }
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("The package of this app is not installed", e);
        }
    }
}
