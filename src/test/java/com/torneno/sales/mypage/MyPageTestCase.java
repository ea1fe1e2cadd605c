package com.torneno.sales.mypage;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragment;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.testing.AppTestCase;

import java.io.IOException;

import app.prefs.AccountPrefs;

/**
 * The my-page jobs' tests: open the screens of my page as the user does, confirm their dialogs,
 * and read the account back from the stand-in.
 */
abstract class MyPageTestCase extends AppTestCase {
    /** My page, then its profile button once the account is loaded. */
    protected static MyPageProfileFragment openProfile(HomeActivity home) {
        MyPageTopFragment myPage = openMyPage(home);
        await("name shown", () -> withText(myPage.getView(), "Taro", TextView.class) != null);
        withText(myPage.getView(), home.getString(com.torneno.sales.R.string.profile), TextView.class).performClick();
        return awaitValue("profile", () -> findFragment(home, MyPageProfileFragment.class));
    }

    /** Taps the positive button of the alert dialog shown under the tag. */
    protected static void confirm(FragmentManager manager, String tag) {
        DialogFragment dialog = awaitValue(tag + " dialog", () -> (DialogFragment) manager.findFragmentByTag(tag));
        await(tag + " shown", () -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Calls the stand-in's "API" base with the app's access token; the answer's JSON. */
    protected JsonObject api(String method, String path, HomeActivity home) throws IOException {
        return api(method, path, AccountPrefs.getInstance(home).getAccessToken());
    }

    /** Calls the stand-in's "API" base with the given access token. */
    protected JsonObject api(String method, String path, String token) throws IOException {
        return call(method, backend + "/api/" + path + "?access_token=" + token, null, null);
    }

    /** Calls the stand-in's "APIS" base with the app's bearer token and the given JSON body (or null). */
    protected JsonObject apis(String method, String path, HomeActivity home, String body) throws IOException {
        return call(method, backend + "/apis/" + path, AccountPrefs.getInstance(home).getAccessToken(), body);
    }
}
