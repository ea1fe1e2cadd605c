/*
 * Signs in, keeps the access token, then signs out through my page's button and the sign-out
 * dialog. The test follows the app to the splash entrance and checks that the prefs report signed
 * out. It then calls the account detail with the saved token and expects 401, showing the token
 * was revoked on the server as well as cleared locally.
 */
package com.torneno.sales.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.torneno.sales.R;
import com.torneno.sales.presentation.dialog.sign_out.SignOutDialog;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.torneno.sales.presentation.splash.top.SplashTopFragment;

import org.junit.Test;

import app.prefs.AccountPrefs;

/** Sign out: the token is revoked, the account cleared, and the app is back at the entrance. */
public class SignOutTest extends MyPageTestCase {

    @Test
    public void signOutEndsAtTheEntranceWithTheAccountCleared() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        // The token has to be read before sign-out, because the prefs are cleared afterwards.
        String token = AccountPrefs.getInstance(home).getAccessToken();
        MyPageTopFragment myPage = openMyPage(home);
        myPage.getView().findViewById(R.id.buttonId).performClick();
        SignOutDialog dialog = awaitValue("sign-out dialog", () -> findFragment(home, SignOutDialog.class));
        dialog.getView().findViewById(R.id.signOutButton).performClick();

        SplashActivity splash = follow(home, SplashActivity.class);
        await("entrance", () -> findFragment(splash, SplashTopFragment.class) != null);
        assertFalse(AccountPrefs.getInstance(splash).isLoggedIn());
        // The old token is passed explicitly, since the api overload taking the activity would
        // read the now empty prefs.
        assertEquals(401, api("GET", "accounts/detail", token).get("_status").getAsInt());
    }
}
