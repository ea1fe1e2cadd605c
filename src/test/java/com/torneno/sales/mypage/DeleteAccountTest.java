/*
 * Drives account deletion through the screens the user would use. The test signs in and opens my
 * page, then goes to the "other" page through a menu item. It taps the delete-account button and
 * confirms in the dialog. It then follows the move to the splash activity, waits for the entrance
 * fragment and checks that the local prefs report signed out. Last, it posts the OAuth sign-in
 * form to the backend with the same credentials and expects no app link back, so the server no
 * longer accepts the account.
 */
package com.torneno.sales.mypage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.torneno.sales.R;
import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountDialog;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.other.top.OtherTopFragment;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.torneno.sales.presentation.splash.top.SplashTopFragment;
import com.torneno.sales.testing.Browser;

import org.junit.Test;

import java.util.Map;

import app.prefs.AccountPrefs;

/** Delete account from the "other" page: the stand-in forgets the user, the app is back at the entrance. */
public class DeleteAccountTest extends MyPageTestCase {

    @Test
    public void deleteAccountEndsAtTheEntranceAndTheServerNoLongerKnowsTheUser() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        openMyPage(home);
        // The "other" page is reached through the menu item with id menu_search.
        shadowOf(home).clickMenuItem(R.id.menu_search);
        OtherTopFragment other = awaitValue("other page", () -> findFragment(home, OtherTopFragment.class));
        withText(other.getView(), home.getString(R.string.delete_account), Button.class).performClick();
        DeleteAccountDialog dialog = awaitValue("delete dialog", () -> findFragment(home, DeleteAccountDialog.class));
        dialog.getView().findViewById(R.id.confirm_button).performClick();

        // Deletion has to take the app off the home screen; the test continues from the splash
        // activity that follow returns.
        SplashActivity splash = follow(home, SplashActivity.class);
        await("entrance", () -> findFragment(splash, SplashTopFragment.class) != null);
        assertFalse(AccountPrefs.getInstance(splash).isLoggedIn());
        Browser signIn = new Browser().open(backend + "/accounts/hk/tc/oauth/authorize?client_id=sales-app-local"
                + "&response_type=code&redirect_uri=exampleapp.hk.v1://login.example&state=LI1&service_id=sales_app_hk&page=login")
                .submit(Map.of("email", EMAIL, "password", PASSWORD));
        // A null appLink means the sign-in produced no redirect into the app, so the deleted
        // credentials no longer sign in.
        assertNull(signIn.appLink);
    }
}
