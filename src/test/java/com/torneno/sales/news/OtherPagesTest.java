/*
 * Opens the "other" page from my page's menu and checks its entries. The first test taps FAQ,
 * privacy and terms in turn through openPage. openPage records the URL each web page loads and
 * goes back to the same "other" fragment. The second test opens About and checks the version text.
 * It also checks that Licences starts LicensesActivity with the licence title extra and that
 * Contact us opens the contact fragment.
 */
package com.torneno.sales.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.torneno.sales.R;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.other.about_app.AboutAppFragment;
import com.torneno.sales.presentation.other.about_app.ContactFragment;
import com.torneno.sales.presentation.other.top.OtherTopFragment;
import com.torneno.sales.presentation.web_view.WebViewFragment;

import org.junit.Test;

import licenses.LicensesActivity;

/** The "other" page of my page's menu: FAQ, privacy and terms pages, about the app. */
public class OtherPagesTest extends NewsTestCase {

    @Test
    public void faqPrivacyAndTermsLoadTheirPages() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        OtherTopFragment other = openOther(home);
        assertEquals("https://faqs.example/hk/zh/?channel=sales_app_hk_zh", openPage(home, other, "FAQ"));
        // The privacy and terms URLs are compared as fixed strings, not built from backend.
        assertEquals("http://localhost:8080/accounts/privacy", openPage(home, other, "Privacy policy"));
        assertEquals("http://localhost:8080/accounts/terms", openPage(home, other, "Terms of use"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensLicencesAndContact() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        withText(openOther(home).getView(), "About this app").performClick();
        AboutAppFragment about = awaitValue("about", () -> findFragment(home, AboutAppFragment.class));
        // The version text is compared literally, so it has to match the app's version name.
        assertNotNull(awaitValue("version", () -> withText(about.getView(), "2.5.1")));

        withText(about.getView(), "Licences").performClick();
        Intent licences = shadowOf(home).getNextStartedActivity();
        // Licences opens a separate activity, so the check reads the recorded intent instead of a
        // fragment.
        assertEquals(LicensesActivity.class.getName(), licences.getComponent().getClassName());
        assertEquals(home.getString(R.string.licenseTitle), licences.getStringExtra("title"));

        withText(about.getView(), "Contact us").performClick();
        awaitValue("contact", () -> findFragment(home, ContactFragment.class));
    }

    /** My page's menu item to the "other" page. */
    private static OtherTopFragment openOther(HomeActivity home) {
        openMyPage(home);
        // The menu item with id menu_search leads to the "other" page.
        shadowOf(home).clickMenuItem(R.id.menu_search);
        return awaitValue("other", () -> findFragment(home, OtherTopFragment.class));
    }

    /** Taps the entry, returns the URL its web page loads and goes back. */
    private static String openPage(HomeActivity home, OtherTopFragment other, String entry) {
        withText(other.getView(), entry).performClick();
        WebViewFragment page = awaitValue(entry, () -> findFragment(home, WebViewFragment.class));
        String url = awaitValue(entry + " url", () -> shadowOf(find(page.getView(), WebView.class)).getLastLoadedUrl());
        // Back through the dispatcher pops the web page fragment off the stack.
        home.getOnBackPressedDispatcher().onBackPressed();
        // Comparing with == requires the same fragment instance to come back, so the next openPage
        // call can tap on other's view.
        await("back to other", () -> findFragment(home, OtherTopFragment.class) == other);
        return url;
    }
}
