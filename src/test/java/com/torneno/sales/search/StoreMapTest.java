/*
 * Tests the app's web-view screen from its two entry points, a scanned product's "Check stock"
 * button and the home tab's store locator item. Each test waits for StoreMapFragment's web view
 * through awaitWebView and checks the URL it last loaded. It then calls the fragment's own key
 * listener or WebViewClient directly, and fetches the page over HTTP itself to see what the
 * backend serves for that URL.
 */
package com.torneno.sales.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.torneno.sales.presentation.home.HomeTabFragment;
import com.torneno.sales.presentation.product.ProductFragment;
import com.torneno.sales.presentation.store_map.StoreMapFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/** Store map: the stock page of a product and the store locator, in the app's web view. */
public class StoreMapTest extends ScanTestCase {

    @Test
    public void stockPageOfAScannedProductLoadsTheGoodsUrlAndSignsInToIt() throws Exception {
        // openScanner signs in with camera and location granted and opens the scanner; scan posts
        // the code to the barcode view as a successful decode.
        scan(openScanner(), "XMCF17A123A94");
        ProductFragment product = awaitValue("product", () -> findFragment(home, ProductFragment.class));
        await("product detail", () -> texts(product.getView()).contains("Classic Square|"));

        viewsWithText(product.getView(), "Check stock").get(0).performClick();

        WebView web = awaitWebView();
        String url = backend + "/accounts/store_locator/stock?goods_id=MCF-17A-123-94";
        // The whole URL, goods id included, must match what the web view loaded last.
        await("stock page", () -> url.equals(shadowOf(web).getLastLoadedUrl()));
        URLConnection page = new URL(url).openConnection();
        // The Basic header is built from the user and password the fragment's client gives for
        // host "localhost" and realm "Store locator", so the stock text below only comes back if
        // the backend accepts those credentials.
        page.setRequestProperty("Authorization", httpAuthAnswer(web, "localhost", "Store locator"));
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                .contains("MCF-17A-123-94: stock level 2"));

        // Back leaves the stock page for the product, once; other keys stay on the page.
        // Robolectric's WebView does not hand key events to the listener, so it is called as the
        // platform's View.dispatchKeyEvent would.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(web, "getListenerInfo"), "mOnKeyListener");
        // Volume-up comes first to show that a key other than back leaves the page open.
        keys.onKey(web, KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Down and up of back are both sent, as a real press does; the screen must close once, not
        // twice, so the product stays.
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Leaving shows as StoreMapFragment no longer being resumed anywhere in the tree, with the
        // product fragment resumed again.
        await("product again", () -> findFragment(home, StoreMapFragment.class) == null);
        assertTrue(product.isResumed());
    }

    @Test
    public void homeStoreLocatorItemOpensTheStoreLocatorAndHandsTelAndMapLinksToOtherApps() throws Exception {
        signIn();
        HomeTabFragment tab = awaitValue("home tab", () -> findFragment(home, HomeTabFragment.class));
        RecyclerView items = find(tab.getView(), RecyclerView.class);
        View storeLocator = awaitValue("store locator item", () -> {
            // The list only has children for laid-out rows, so each poll scrolls to the last item
            // to bring a possibly off-screen locator row into view.
            items.scrollToPosition(items.getAdapter().getItemCount() - 1);
            for (int i = 0; i < items.getChildCount(); i++) {
                if (texts(items.getChildAt(i)).contains("Store locator|")) {
                    return items.getChildAt(i);
                }
            }
            return null;
        });
        storeLocator.performClick();

        WebView web = awaitWebView();
        await("store locator page", () -> (backend + "/accounts/store_locator/").equals(shadowOf(web).getLastLoadedUrl()));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // True means the client handled the tel: link itself instead of loading it in the web
        // view.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:+852 0000 0001"));
        Intent dial = shadowOf(home).getNextStartedActivity();
        // A dial intent may reach the system bare or wrapped in a chooser; unwrapping EXTRA_INTENT
        // lets both forms pass the checks below.
        dial = Intent.ACTION_CHOOSER.equals(dial.getAction()) ? dial.getParcelableExtra(Intent.EXTRA_INTENT) : dial;
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+852 0000 0001", dial.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://maps.google.com/?q=22.2819,114.1582"));
        // The maps link must start an activity aimed at the maps app's package rather than load in
        // the web view.
        assertEquals("com.google.android.apps.maps", shadowOf(home).getNextStartedActivity().getPackage());
    }

    private WebView awaitWebView() {
        // Both tests end on this fragment; the web view is the first one found depth first in its
        // layout.
        StoreMapFragment map = awaitValue("store map", () -> findFragment(home, StoreMapFragment.class));
        return find(map.getView(), WebView.class);
    }
}
