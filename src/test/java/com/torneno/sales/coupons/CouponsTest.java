/*
 * Exercises the coupons tab and the my-code QR after signing in, on a 360 by 640 dp screen at
 * xxhdpi density. Tests open the tab and wait for the first view holder. They then read each card
 * through its CouponItemBinding2, whose rightTicket is the front and leftTicket the back. They
 * check list order across pages and that header texts fit the strip each card leaves above the
 * next. They also check QR contents decoded with ZXing, the read flag stored in Realm, the use
 * flow and its countdown against the server's copy, and the return to the entrance when a token is
 * refused.
 */
package com.torneno.sales.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.loopeer.cardstack.CardStackView;
import com.torneno.sales.R;
import com.torneno.sales.model.CouponReadInfo;
import com.torneno.sales.presentation.coupons.CouponsFragment;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.dialog.QrDialogFragment;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.home.HomeTabFragment;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.torneno.sales.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.CouponItemBinding;
import app.databinding.CouponItemBinding2;
import app.databinding.CouponsBinding;
import app.prefs.AccountPrefs;
import io.realm.Realm;

import javax.imageio.ImageIO;

/**
 * The coupons tab (card stack, a card's detail and QR, using a coupon, a refused load) and the
 * my-code QR, on a phone-sized screen at a phone's density (a card's QR is drawn at the size of
 * a text dimension).
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CouponsTest extends AppTestCase {
    @Test
    public void theStackShowsTheUnexpiredCouponsOfEveryPage() throws Exception {
        CardStackView stack = openCoupons(signIn(EMAIL, PASSWORD));

        List<String> shown = new ArrayList<>();
        // Reads titles in stack order up to the first missing view holder, so the list has every
        // loaded card, second page included.
        for (int i = 0; stack.getViewHolder(i) != null; i++) {
            shown.add(card(stack, i).titleText.getText().toString());
        }
        // 4 a page: 2004 has expired, 2005 and 2006 come on the second page.
        assertEquals(List.of("CP-1001-2001", "CP-1001-2002", "CP-1001-2003", "CP-1001-2005", "CP-1001-2006"), shown);
    }

    @Test
    public void eachStackedCardShowsItsNameDiscountAndExpiryAboveTheNextCard() throws Exception {
        CardStackView stack = openCoupons(signIn(EMAIL, PASSWORD));

        for (int i = 0; stack.getViewHolder(i + 1) != null; i++) {
            ViewGroup card = (ViewGroup) stack.getViewHolder(i).itemView;
            // The visible strip of a card is the gap between its top and the next card's top. For
            // example, with tops at 0 and 180 px, each text's bottom may be at most 180.
            int shown = stack.getViewHolder(i + 1).itemView.getTop() - card.getTop();
            CouponItemBinding front = card(stack, i);
            assertNotNull("card background", front.getRoot().getBackground());
            for (TextView text : List.of(front.statusText, front.discountText, front.expiryText)) {
                Rect bounds = new Rect();
                text.getDrawingRect(bounds);
                // Moves the text's drawing rect into the card's coordinates, so its bottom
                // compares with a gap measured from the card's top.
                card.offsetDescendantRectToMyCoords(text, bounds);
                assertTrue(text.getText() + " of card " + i + " at " + bounds.bottom + " of " + shown, bounds.bottom <= shown);
            }
        }
    }

    @Test
    public void openingACardShowsItsQrDiscountAndNotesAndMarksItRead() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        CardStackView stack = openCoupons(home);
        CouponItemBinding price = card(stack, 1);
        assertEquals("CP-1001-2002", decode(((BitmapDrawable) price.cardImage.getDrawable()).getBitmap()));
        assertTrue(price.expiryText.getText().toString().endsWith("/2030"));
        assertEquals("HK$ 100 OFF", price.discountText.getText().toString());
        assertEquals("10% OFF", card(stack, 0).discountText.getText().toString());
        assertEquals("", card(stack, 2).discountText.getText().toString());
        // closeIcon (the flip button) shows while the card is unread.
        assertEquals(View.VISIBLE, price.closeIcon.getVisibility());
        CouponsBinding back = ((CouponItemBinding2) DataBindingUtil.getBinding(stack.getViewHolder(1).itemView)).leftTicket;
        price.closeIcon.performClick();
        await("back side", () -> back.getRoot().getVisibility() == View.VISIBLE);
        back.viewPager.draw(new Canvas(Bitmap.createBitmap(back.viewPager.getWidth(), back.viewPager.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(price.expiryText.getText().toString(), back.subtitleText.getText().toString());
        assertEquals(1, back.viewPager.getAdapter().getCount());
        await("notes", () -> containing(back.viewPager, "Show this coupon at the counter.") != null);
        back.titleText.performClick();
        await("front side", () -> price.getRoot().getVisibility() == View.VISIBLE);

        // Tapping the whole card, not its flip button, marks it read; the card after it stays
        // unread.
        stack.getViewHolder(1).itemView.performClick();

        await("opened card read", () -> price.closeIcon.getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, card(stack, 2).closeIcon.getVisibility());
        await("read state stored", () -> isStoredRead("CP-1001-2002"));
        // Leaving for the home tab and reopening builds a new stack, so the hidden flip button on
        // card 1 must come from the stored read flag.
        tapTab(home, HOME_TAB);
        CardStackView reloaded = openCoupons(home);
        assertEquals(View.INVISIBLE, card(reloaded, 1).closeIcon.getVisibility());
    }

    @Test
    public void usingACouponSendsItAndShowsTheCountdown() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        HomeTabFragment homeTab = awaitValue("home", () -> findFragment(home, HomeTabFragment.class));
        String couponsItem = home.getString(R.string.homeItem2Title);
        View item = awaitValue("coupons item", () -> containing(homeTab.requireView(), couponsItem));
        // The matched text view may not be clickable itself, so the walk climbs parents to the
        // first view with a click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        CardStackView stack = awaitStack(home);
        // Card 3 is already used and hides its use button, while card 1 still shows it.
        CouponItemBinding used = card(stack, 3);
        assertEquals(View.INVISIBLE, used.brandText.getVisibility());
        CouponItemBinding store = card(stack, 1);
        assertEquals(View.VISIBLE, store.brandText.getVisibility());

        store.brandText.performClick();
        DialogFragment confirm = awaitValue("confirmation", () -> findFragment(home, AlertDialogFragment.class));
        ((AlertDialog) confirm.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Accepts 14:00 through 15:59, the countdown just after the use is confirmed.
        await("countdown", () -> store.valueText.getText().toString().matches("1[45]:[0-5][0-9]"));
        assertEquals(View.INVISIBLE, store.brandText.getVisibility());
        // The server's copy of the coupon now has a used_at value and an in-app expiry.
        JsonObject coupon = serverCoupon(home, "CP-1001-2002");
        assertTrue(coupon.toString(), coupon.get("used_at").isJsonPrimitive());
        assertTrue(coupon.toString(), coupon.getAsJsonObject("inapp").has("expires_at"));

        // Leaving the screen ends the countdown: the left card's time is written no more.
        tapTab(home, HOME_TAB);
        await("coupons left", () -> findFragment(home, CouponsFragment.class) == null);
        // Blanking the text and then waiting more than 1.5 s, longer than a one-second tick, shows
        // that no timer rewrites it once the screen is gone.
        store.valueText.setText("");
        long later = System.currentTimeMillis() + 1500;
        await("more than a second", () -> System.currentTimeMillis() > later);
        assertEquals("", store.valueText.getText().toString());
    }

    @Test
    public void aRefusedLoadReturnsToTheEntranceWithTheServersMessage() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        // Replacing the stored token makes the coupons load be refused, which sends the app to the
        // splash activity with the server's message.
        AccountPrefs.getInstance(home).setAccessToken("expired-token");
        tapTab(home, COUPONS_TAB);

        SplashActivity entrance = follow(home, SplashActivity.class);
        DialogFragment error = awaitValue("error", () -> findFragment(entrance, AlertDialogFragment.class));
        await("message", () -> containing(dialogView(error), "The access token is invalid or expired") != null);
    }

    @Test
    public void myCodeFromMyPageShowsTheQrOfTheUserId() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        MyPageTopFragment myPage = openMyPage(home);
        containing(myPage.requireView(), home.getString(R.string.my_code)).performClick();

        QrDialogFragment dialog = awaitValue("my code", () -> findFragment(home, QrDialogFragment.class));
        await("qr shown", () -> shownImage(dialog.requireView()) != null);
        // The shown QR is also saved as a JPEG in the cache directory. Exactly one must exist, and
        // it is decoded from the file with ImageIO.
        File[] saved = home.getCacheDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertEquals("7100000001", decode(ImageIO.read(saved[0])));
    }

    private static CardStackView openCoupons(HomeActivity home) {
        tapTab(home, COUPONS_TAB);
        return awaitStack(home);
    }

    private static CardStackView awaitStack(HomeActivity home) {
        CouponsFragment fragment = awaitValue("coupons", () -> findFragment(home, CouponsFragment.class));
        // The fragment's view is null until it is created, so awaitValue gets null until the stack
        // can be found.
        CardStackView stack = awaitValue("stack", () -> fragment.getView() == null ? null : find(fragment.getView(), CardStackView.class));
        await("cards", () -> stack.getViewHolder(0) != null);
        return stack;
    }

    /** The shown side (QR, expiry, use button) of the card at the position. */
    private static CouponItemBinding card(CardStackView stack, int position) {
        CouponItemBinding2 binding = DataBindingUtil.getBinding(stack.getViewHolder(position).itemView);
        return binding.rightTicket;
    }

    private static boolean isStoredRead(String number) {
        Realm realm = Realm.getDefaultInstance();
        // Takes the first read record of the coupon in the default Realm; no record counts as
        // unread, as does a record with read false.
        CouponReadInfo info = realm.where(CouponReadInfo.class).equalTo("couponId", number).findFirst();
        return info != null && info.getRead();
    }

    /** The coupon as the stand-in now reports it on the first page of the list. */
    private JsonObject serverCoupon(HomeActivity home, String number) throws Exception {
        // Asks the server using the app's current access token. Only the first page is searched,
        // so a coupon on a later page ends in an AssertionError.
        JsonObject page = callOk("GET", backend + "/apis/hk/v1/sales/users/me/coupons",
                AccountPrefs.getInstance(home).getAccessToken(), null);
        for (JsonElement coupon : page.getAsJsonArray("coupons")) {
            if (number.equals(coupon.getAsJsonObject().get("coupon_number").getAsString())) {
                return coupon.getAsJsonObject();
            }
        }
        throw new AssertionError("no coupon " + number);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills ARGB ints row by row with the bitmap width as stride, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return decode(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    private static String decode(BufferedImage image) throws Exception {
        // getRGB gives the same row-major ARGB ints for an image read by ImageIO, so both
        // overloads share one decoder.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        return decode(image.getWidth(), image.getHeight(), pixels);
    }

    private static String decode(int width, int height, int[] pixels) throws Exception {
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, which throws
        // NotFoundException when no code is found, failing the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    /** A shown image view with an image under the view, or null. */
    private static ImageView shownImage(View view) {
        // Depth-first with the view itself first; an image view counts only while shown and
        // holding a drawable.
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = shownImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under the given one whose text contains the given one, or null. */
    private static View containing(View view, String text) {
        List<View> found = viewsWithText(view, text);
        return found.isEmpty() ? null : found.get(0);
    }
}
