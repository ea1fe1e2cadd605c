/*
 * Drives the app's start flows through its real activities under Robolectric, against the backend
 * set up by AppTestCase. It covers fresh and repeat launches, sign-in and account creation through
 * the accounts web page played by Browser, and the forced-update and maintenance dialogs fed by
 * JSON put into storage. It also covers the home tabs and items, and deep links resolved through
 * the manifest. Results are checked on screen and, for account creation, by reading the user back
 * from the backend's two APIs.
 */
package com.torneno.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torneno.sales.presentation.coupons.CouponsFragment;
import com.torneno.sales.presentation.dialog.DatePickerDialog;
import com.torneno.sales.presentation.dialog.QrDialogFragment;
import com.torneno.sales.presentation.dialog.SexDialog;
import com.torneno.sales.presentation.dialog.maintenance.MaintenanceDialog;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.home.HomeTabFragment;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.my_page.warranty.WarrantyFragment;
import com.torneno.sales.presentation.notification.top.NewsTabFragment;
import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopFragment;
import com.torneno.sales.presentation.splash.IntentReceiverActivity;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.torneno.sales.presentation.splash.auth.SplashLoginAndSignUpFragment;
import com.torneno.sales.presentation.splash.create_account.SplashCreateAccountFragment;
import com.torneno.sales.presentation.splash.top.SplashTopFragment;
import com.torneno.sales.presentation.store_map.StoreMapFragment;
import com.torneno.sales.testing.AppTestCase;
import com.torneno.sales.testing.Browser;
import com.torneno.sales.widget.HomeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.prefs.AccountPrefs;

/** The start chain: launcher, entrance, sign in, create account, home, version, maintenance, links. */
public class StartChainTest extends AppTestCase {

    @Test
    public void startSignedOutShowsTheEntranceWithItsLoginAndSignUp() {
        SplashActivity splash = launch();
        View splashArt = splash.findViewById(R.id.relativeRootId);
        // Checked straight after launch, before any waiting, while the splash art is still the
        // screen.
        assertTrue(splashArt.isShown() && splashArt.getBackground() != null);
        await("entrance", () -> findFragment(splash, SplashTopFragment.class) != null);

        View screen = splash.getWindow().getDecorView();
        assertNotNull(withText(screen, string(R.string.entrance_login)));
        assertNotNull(withText(screen, string(R.string.entrance_sign_up)));
        // Every image of the entrance must have a drawable; with no image views the loop checks
        // nothing.
        for (ImageView image : all(findFragment(splash, SplashTopFragment.class).requireView(), ImageView.class)) {
            assertNotNull("entrance art", image.getDrawable());
        }
    }

    @Test
    public void signInThroughTheAccountsPageLandsOnHomeAndANewStartGoesStraightHome() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);

        assertTrue(AccountPrefs.getInstance(home).isLoggedIn());
        await("home tab", () -> findFragment(home, HomeTabFragment.class) != null);

        // A second launch with the stored sign-in must start HomeActivity; follow waits for that
        // start and fails on timeout.
        SplashActivity again = launch();
        follow(again, HomeActivity.class);
        // No entrance fragment is resumed in the second splash activity at this point.
        assertNull(findFragment(again, SplashTopFragment.class));
    }

    @Test
    public void createAccountSendsTheProfileAndLandsOnHome() throws Exception {
        SplashActivity splash = launch();
        await("entrance", () -> findFragment(splash, SplashTopFragment.class) != null);
        tapExact(splash.getWindow().getDecorView(), string(R.string.entrance_sign_up));
        SplashLoginAndSignUpFragment page = awaitValue("sign-up page", () -> findFragment(splash, SplashLoginAndSignUpFragment.class));
        // Polls until the page's view exists, since the fragment may be found before its view is
        // created.
        WebView webView = awaitValue("web view", () -> page.getView() == null ? null : find(page.getView(), WebView.class));
        String url = awaitValue("page load", () -> shadowOf(webView).getLastLoadedUrl());
        // Decoded first, as the query may arrive percent-encoded.
        assertTrue(url, Uri.decode(url).contains("page=registration"));
        Browser browser = new Browser().open(url).submit(Map.of("email", "new.user@example.com",
                "password", "secret99", "password_confirmation", "secret99"));
        // Hands the page's app link to the web view's client as though the page had navigated
        // there, which is how the result reaches the app.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, browser.appLink);

        SplashCreateAccountFragment form = awaitValue("create account", () -> findFragment(splash, SplashCreateAccountFragment.class));
        View screen = form.requireView();
        // The email showing means the signed-up user has been loaded into the form.
        await("user loaded", () -> withText(screen, "new.user@example.com") != null);
        // Depth-first order of the form's inputs: index 0 opens the date picker, 1 the sex picker,
        // and 2 takes the nickname.
        List<EditText> inputs = all(screen, EditText.class);
        inputs.get(2).setText("Shin");

        inputs.get(0).performClick();
        DatePickerDialog date = awaitValue("date picker", () -> (DatePickerDialog) form.getChildFragmentManager().findFragmentByTag("date"));
        Calendar today = Calendar.getInstance();
        // Before the year's last day, 31 December of this year still lies ahead. On day 100 of
        // 365, picking this year, month 12, day 31 must raise the refusal dialog nested in the
        // date picker.
        if (today.get(Calendar.DAY_OF_YEAR) < today.getActualMaximum(Calendar.DAY_OF_YEAR)) {
            pickDate(date, today.get(Calendar.YEAR), 12, 31);
            DialogFragment refused = awaitValue("future date refused", () -> (DialogFragment) date.getChildFragmentManager().findFragmentByTag("future_date_error"));
            assertNotNull(withText(dialogView(refused), string(R.string.futureDateError)));
            refused.dismiss();
        } else {
            // On the year's last day the picker offers no later date at all.
            assertEquals(today.get(Calendar.YEAR), all(dialogView(date), NumberPicker.class).get(0).getMaxValue());
        }
        // A past date that is accepted. The month is given 1-based, so 5 is May, matching the
        // 1990-05-20 read back below.
        pickDate(date, 1990, 5, 20);
        // The picker leaving the fragment manager marks the date as taken.
        await("date taken", () -> !date.isAdded());

        inputs.get(1).performClick();
        SexDialog sex = awaitValue("sex picker", () -> (SexDialog) form.getChildFragmentManager().findFragmentByTag("gender"));
        // Value 1 is the choice the backend later reports as Female.
        find(dialogView(sex), NumberPicker.class).setValue(1);
        tapExact(dialogView(sex), string(R.string.confirm));
        // The form's first checkbox; once ticked, it shows up as email_optin_status true.
        find(screen, CheckBox.class).performClick();
        tapExact(screen, string(R.string.sign_up));

        follow(splash, HomeActivity.class);
        // The token the app stored at sign-up authorizes both reads: as a bearer header here, and
        // as an access_token query below.
        String token = AccountPrefs.getInstance(splash).getAccessToken();
        JsonObject me = get("/apis/hk/v1/jins/users/me", token);
        assertEquals("Shin", me.get("nickname").getAsString());
        assertEquals("1990-05-20", me.get("birthday").getAsString());
        assertEquals("Female", me.get("sex").getAsString());
        assertTrue(me.getAsJsonObject("sales_app_hk_personal_data").get("email_optin_status").getAsBoolean());
        assertEquals("Shin", get("/api/accounts/detail?access_token=" + token, null).getAsJsonObject("data").get("name").getAsString());
    }

    @Test
    public void aRequiredUpdateIsShownAndCannotBeDismissed() throws Exception {
        // Stored before signing in, so it is already there whenever the app reads it.
        putStorage("version/android_hk.json", "{\"forced_version\":\"9.0.0\",\"recommended_version\":\"9.1.0\","
                + "\"url\":\"market://details?id=com.torneno.sales\",\"vr_youtube_id\":\"\"}");
        HomeActivity home = signIn(EMAIL, PASSWORD);

        DialogFragment update = awaitValue("update dialog", () -> (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog_update_required"));
        // With isCancelable false, back presses and outside taps cannot close the dialog.
        assertFalse(update.isCancelable());
        assertNotNull(withText(dialogView(update), string(R.string.update_required_title)));
        tapExact(dialogView(update), string(R.string.update_button));
        // Each poll takes one started intent off the queue. Intents with other actions are
        // dropped, and polling goes on until a view or chooser intent appears.
        Intent started = awaitValue("store page", () -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next == null || Intent.ACTION_VIEW.equals(next.getAction()) || Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
        });
        // A chooser wraps the real view intent in EXTRA_INTENT; either way the store URI must
        // match.
        Intent store = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals("market://details?id=com.torneno.sales", store.getDataString());
        // After the update button, the home activity must be finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void theMaintenanceMessageIsShownWithinItsPeriod() throws Exception {
        // Locale.US keeps the digits plain ASCII whatever the machine's locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long now = System.currentTimeMillis();
        // The window runs from one day before now to one day after (86,400,000 ms each way), so
        // now lies well inside it.
        putStorage("version/android_maintenance.json", "{\"message\":\"Paused for maintenance\",\"start_date\":\""
                + format.format(now - 86_400_000L) + "\",\"end_date\":\"" + format.format(now + 86_400_000L) + "\"}");
        HomeActivity home = signIn(EMAIL, PASSWORD);

        // The cast fails if a dialog of another type holds the tag.
        DialogFragment maintenance = awaitValue("maintenance", () -> (MaintenanceDialog) home.getSupportFragmentManager().findFragmentByTag("dialog_maintenance"));
        await("message", () -> withText(dialogView(maintenance), "Paused for maintenance") != null);
    }

    @Test
    public void theTabsAndTheHomeItemsOpenTheirScreens() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        View screen = home.getWindow().getDecorView();
        // Label and expected fragment for each tab; home comes last, so the loop ends back on the
        // home tab.
        Object[][] tabs = {{R.string.bottom_tab_coupons, CouponsFragment.class}, {R.string.bottom_tab_news, NewsTabFragment.class},
                {R.string.bottom_tab_passcase_menu, PasscaseMenuTopFragment.class}, {R.string.bottom_tab_my_page, MyPageTopFragment.class},
                {R.string.bottom_tab_home, HomeTabFragment.class}};
        for (Object[] tab : tabs) {
            tapExact(screen, string((Integer) tab[0]));
            @SuppressWarnings("unchecked") Class<? extends Fragment> type = (Class<? extends Fragment>) tab[1];
            await(type.getSimpleName(), () -> findFragment(home, type) != null);
        }
        // Adapter position, title string and expected fragment of each home item tried.
        Object[][] items = {{0, R.string.homeItem1Title, QrDialogFragment.class}, {2, R.string.homeItem3Title, WarrantyFragment.class},
                {3, R.string.homeItem4Title, StoreMapFragment.class}};
        for (Object[] item : items) {
            // Each item opens another screen, so every round first returns to the home tab.
            tapExact(screen, string(R.string.bottom_tab_home));
            RecyclerView list = awaitValue("home", () -> findFragment(home, HomeTabFragment.class) == null ? null : find(screen, HomeRecyclerView.class));
            // Scrolling binds the item's view, which withText can find only once it exists.
            list.scrollToPosition((Integer) item[0]);
            await("item", () -> withText(list, string((Integer) item[1])) != null);
            tapExact(list, string((Integer) item[1]));
            @SuppressWarnings("unchecked") Class<? extends Fragment> type = (Class<? extends Fragment>) item[2];
            await(type.getSimpleName(), () -> findFragment(home, type) != null);
        }
    }

    @Test
    public void deepLinksRouteAsTheReceiverSays() throws Exception {
        // While signed out, a news link goes to the splash with its URI kept.
        Intent open = link("exampleapp.hk.v1://news?open=1", SplashActivity.class);
        assertEquals("exampleapp.hk.v1://news?open=1", open.getDataString());
        Intent login = link("exampleapp.hk.v1://login.example?code=c&state=s", SplashActivity.class);
        // A login callback link must clear the task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Once signed in, the same news link goes to home, and home built with that intent opens
        // the news tab.
        signIn(EMAIL, PASSWORD);
        Intent news = link("exampleapp.hk.v1://news?open=1", HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, news).setup().get();
        await("news tab", () -> findFragment(home, NewsTabFragment.class) != null);
    }

    /** Delivers a link as the system does (resolved through the manifest) and returns where it was routed. */
    private static Intent link(String uri, Class<?> expected) {
        // VIEW with BROWSABLE matches how a link from a browser is delivered, so the manifest's
        // filters decide the target.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(IntentReceiverActivity.class.getName(), target.activityInfo.name);
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        IntentReceiverActivity receiver = Robolectric.buildActivity(IntentReceiverActivity.class, intent).setup().get();
        // The receiver only routes: it must finish and leave a started intent naming where the
        // link goes.
        assertTrue(receiver.isFinishing());
        Intent next = shadowOf(receiver).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void pickDate(DatePickerDialog dialog, int year, int month, int day) {
        // The dialog's pickers in depth-first order are taken as year, month and day; NumberPicker
        // clamps a value outside its range.
        List<NumberPicker> pickers = all(dialogView(dialog), NumberPicker.class);
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        pickers.get(2).setValue(day);
        tapExact(dialogView(dialog), string(R.string.confirm));
    }

    private void putStorage(String key, String json) throws IOException {
        // PUTs the JSON under the key in the backend's storage bucket path; any status other than
        // 200 fails the test.
        assertEquals(200, call("PUT", backend + "/storage/example-app-bucket/" + key, null, json).get("_status").getAsInt());
    }

    private JsonObject get(String path, String bearer) throws IOException {
        // Sends no body; the returned object carries the status as _status beside the answer's
        // fields.
        JsonObject answer = call("GET", backend + path, bearer, null);
        assertEquals(200, answer.get("_status").getAsInt());
        return answer;
    }

    private static String string(int id) {
        // Strings come from the app's resources, so the checks follow its current language.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Taps the shown view whose text is exactly the given one: the touch reaches its clickable holder inside the root. */
    private static void tapExact(View root, String text) {
        // Unlike tap, the text may appear in several views. withText takes the first shown exact
        // match, and a missing one fails with the text in the message.
        View view = withText(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        // Climbs to the nearest clickable ancestor, but never above root or past the window's
        // non-view parent. If none is clickable, the click lands on the last view reached.
        while (!view.isClickable() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
