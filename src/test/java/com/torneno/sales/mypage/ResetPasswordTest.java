/*
 * Takes the reset-password path from the profile and plays the browser's part. The test goes from
 * profile to change password and submits, which opens the reset screen. It then reads the URL
 * loaded in that screen's web view and gets the app's HTTP auth answer for that host. Next it
 * posts the reset form with that Authorization header and the page's forward scheme. The redirect
 * Location goes to the web view client's onPageStarted. The app should return to the
 * change-password screen, and a password change that uses the new password as current shows the
 * reset was stored.
 */
package com.torneno.sales.mypage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragment;
import com.torneno.sales.presentation.my_page.profile.change_password.MyPageChangePasswordFragment;
import com.torneno.sales.presentation.my_page.profile.reset_password.MyPageResetPasswordFragment;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.databinding.ChangePasswordBinding;
import app.databinding.ProfileBinding;

/**
 * Reset password: the accounts page opens in the web view with the app's HTTP auth answer; once
 * the page forwards to the app's scheme the screen closes.
 */
public class ResetPasswordTest extends MyPageTestCase {

    @Test
    public void resetPageClosesWhenItForwardsToTheApp() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        MyPageProfileFragment profile = openProfile(home);
        ((ProfileBinding) DataBindingUtil.getBinding(profile.getView())).secondContainer.performClick();
        MyPageChangePasswordFragment password = awaitValue("password screen", () -> findFragment(home, MyPageChangePasswordFragment.class));
        ((ChangePasswordBinding) DataBindingUtil.getBinding(password.getView())).submitButton.performClick();
        MyPageResetPasswordFragment reset = awaitValue("reset screen", () -> findFragment(home, MyPageResetPasswordFragment.class));
        WebView webView = find(reset.getView(), WebView.class);
        String url = awaitValue("page load", () -> shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // The page asks for HTTP auth; the app answers; the browser posts the form with it.
        String authorization = httpAuthAnswer(webView, Uri.parse(url).getHost(), "Password reset");
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read and handed to
        // the web view client.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", authorization);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // The form echoes the page's forward_url_scheme query parameter, so the backend's
            // redirect targets the scheme the app listens for.
            out.write(("email=" + URLEncoder.encode(EMAIL, "UTF-8") + "&password=reset777&password_confirmation=reset777"
                    + "&forward_url_scheme=" + URLEncoder.encode(Uri.parse(url).getQueryParameter("forward_url_scheme"), "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        // Passing the Location to onPageStarted mimics the web view starting to load the forwarded
        // URL, which the reset screen is expected to react to by closing.
        client.onPageStarted(webView, post.getHeaderField("Location"), null);

        await("back on the password screen", () -> findFragment(home, MyPageChangePasswordFragment.class) != null);
        String check = "{\"current_password\":\"reset777\",\"new_password\":\"reset777\"}";
        // A 200 on a change whose current password is reset777 shows that the backend now holds
        // the reset password.
        assertEquals(200, apis("PUT", "hk/v1/jins/users/me/password", home, check).get("_status").getAsInt());
    }
}
