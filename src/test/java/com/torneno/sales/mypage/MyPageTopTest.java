/*
 * Renames the account directly on the backend, then opens my page. It expects the new name on
 * screen and in the nickname cached in AccountPrefs.
 */
package com.torneno.sales.mypage;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;

import org.junit.Test;

import app.prefs.AccountPrefs;

/** My page: the account's name as the stand-in has it now, shown and cached in the account prefs. */
public class MyPageTopTest extends MyPageTestCase {

    @Test
    public void myPageShowsTheAccountNameFromTheServer() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        String token = AccountPrefs.getInstance(home).getAccessToken();
        // The rename happens before my page opens, so the screen can only show "Taro D." by
        // fetching the account from the server.
        call("PUT", backend + "/api/accounts/update", null, "{\"access_token\":\"" + token + "\",\"name\":\"Taro D.\"}");
        MyPageTopFragment myPage = openMyPage(home);

        await("name shown", () -> withText(myPage.getView(), "Taro D.", TextView.class) != null);
        assertEquals("Taro D.", AccountPrefs.getInstance(home).getNickname());
    }
}
