/*
 * Scans a product code and checks the product screen's name, price, colour and stock texts. It
 * then checks that choosing the second colour changes price and stock. The test finds the snap
 * captioned for the weekend and clips it. It confirms the clip count on screen and the backend's
 * clip check for feed 9002. It reports the snap through the badge's popup menu and expects a
 * toast. Last, it taps Post and expects the upload activity to start.
 */
package com.torneno.sales.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torneno.sales.R;
import com.torneno.sales.presentation.product.ProductFragment;
import com.torneno.sales.presentation.upload.UploadActivity;
import com.torneno.sales.widget.AnimatedCheckBox;
import com.torneno.sales.widget.FrameColorsLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.AccountItemBinding;
import app.prefs.AccountPrefs;

/** Product: a scanned product code opens its detail and snaps; snaps are clipped and reported. */
public class ProductTest extends ScanTestCase {

    @Test
    public void productScanShowsTheProductAndItsColoursAndItsSnapsAreClippedAndReported() throws Exception {
        scan(openScanner(), "XMCF17A123A94");

        ProductFragment product = awaitValue("product", () -> findFragment(home, ProductFragment.class));
        // The expected strings are pipe-bounded slices of what texts returns, so each must match
        // whole text values in display order.
        await("product detail", () -> texts(product.getView()).contains("Classic Square|"));
        assertTrue(texts(product.getView()).contains("|¥498|Black(94)|"));
        assertTrue(texts(product.getView()).contains("|在庫あり|"));
        assertTrue(texts(product.getView()).contains("|A square acetate frame with slim metal temples & pads.|"));

        // Child 1 of the colour strip is the second colour, which should switch the screen to
        // Brown(46) at ¥398.
        find(product.getView(), FrameColorsLayout.class).getChildAt(1).performClick();
        await("brown", () -> texts(product.getView()).contains("|¥398|Brown(46)|"));
        assertTrue(texts(product.getView()).contains("|在庫なし|"));

        RecyclerView snaps = product.getView().findViewById(R.id.recyclerView);
        // Only the children attached to the RecyclerView are searched, so the lookup is polled
        // until the wanted snap is laid out.
        View snap = awaitValue("snap", () -> {
            for (int i = 0; i < snaps.getChildCount(); i++) {
                if (texts(snaps.getChildAt(i)).contains("Brown for the weekend.|0 clips|")) {
                    return snaps.getChildAt(i);
                }
            }
            return null;
        });
        find(snap, AnimatedCheckBox.class).performClick();

        await("clip count", () -> texts(snaps).contains("Brown for the weekend.|1 clips|"));
        // The backend's clip check for feed 9002 with the user's token shows that the clip was
        // stored, not just counted on screen.
        assertEquals("{\"data\":{\"result\":true}}",
                get("/api/clips/check?feed_id=9002&access_token=" + AccountPrefs.getInstance(home).getAccessToken()));

        ((AccountItemBinding) DataBindingUtil.getBinding(snap)).badgeImage.performClick();
        // The report menu opens in a popup window; the first ListView in its content is the menu.
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // performItemClick needs a view, position and id, so a view for item 0 is built from the
        // menu's own adapter; item 0 is expected to be the report action.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, menu.getItemIdAtPosition(0));
        await("reported", () -> "The photo was reported.".equals(ShadowToast.getTextOfLatestToast()));

        // The first view showing "Post" is tapped.
        viewsWithText(product.getView(), "Post").get(0).performClick();
        assertEquals(UploadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
