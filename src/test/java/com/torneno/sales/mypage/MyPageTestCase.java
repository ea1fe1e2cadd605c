package com.torneno.sales.mypage;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragment;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.testing.AppTestCase;
import com.torneno.sales.widget.BottomTabView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.prefs.AccountPrefs;

/**
 * The my-page jobs' tests: open the my-page tab of the home screen and its screens as the user
 * does, find views by what they show, and read the account back from the stand-in.
 */
abstract class MyPageTestCase extends AppTestCase {
    private static final int MY_PAGE_TAB = 4;

    /** Taps the my-page tab of the home screen. */
    protected static MyPageTopFragment openMyPage(HomeActivity home) {
        BottomTabView tabs = find(home.getWindow().getDecorView(), BottomTabView.class);
        tabs.getChildAt(MY_PAGE_TAB).performClick();
        return awaitValue("my page", () -> findFragment(home, MyPageTopFragment.class));
    }

    /** My page, then its profile button once the account is loaded. */
    protected static MyPageProfileFragment openProfile(HomeActivity home) {
        MyPageTopFragment myPage = openMyPage(home);
        await("name shown", () -> withText(myPage.getView(), "Taro", TextView.class) != null);
        withText(myPage.getView(), home.getString(com.torneno.sales.R.string.e_profile), TextView.class).performClick();
        return awaitValue("profile", () -> findFragment(home, MyPageProfileFragment.class));
    }

    /** Taps the positive button of the alert dialog shown under the tag. */
    protected static void confirm(FragmentManager manager, String tag) {
        DialogFragment dialog = awaitValue(tag + " dialog", () -> (DialogFragment) manager.findFragmentByTag(tag));
        await(tag + " shown", () -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The view of the given type under the given one showing exactly the text, or null. */
    protected static <T extends TextView> T withText(View view, String text, Class<T> type) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (type.isInstance(v) && text.contentEquals(((TextView) v).getText())) {
                return type.cast(v);
            }
        }
        return null;
    }

    /** The first view of the type in the tree under the given one, or null. */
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

    /** Every view of the type in the tree under the given one, in order. */
    protected static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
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

    /** One HTTP call (optional bearer token and JSON body); the answer's JSON with its "_status". */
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
}
