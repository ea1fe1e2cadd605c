/*
 * Turns coupon numbers and the signed-in user id into QR code bitmaps, and regroups raw coupon
 * numbers into dash-separated parts. Both QR entry points go through createQrBitmap and turn
 * WriterException into a null result. couponQrUri also writes the image to a cache file through
 * UriUtils.
 */
package app.support;

import app.prefs.AccountPrefs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.google.zxing.WriterException;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.torneno.sales.model.Coupon;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

public abstract class CouponQrUtils {

    /**
     * Three captured groups; the single letter between the two digit runs is matched but not
     * captured, so it drops out of the output.
     */
    private static final Pattern SHORT_CODE_PATTERN =
            Pattern.compile("([A-Z]+)(\\d+)[A-Z](\\d+)");
    /**
     * Four captured groups; the letter run before the last group is dropped, while the letter that
     * closes the second group is kept.
     */
    private static final Pattern LONG_CODE_PATTERN =
            Pattern.compile("([A-Z]+)(\\d+[A-Z])(\\d+)[A-Z]+(\\d+.*)");


    public static Bitmap couponQrBitmap(Context context, Coupon coupon, int size) {
        String data = String.format("%s", coupon.coupon_number);
        try {
            Bitmap bitmap = createQrBitmap(data, size);
            return bitmap;
        } catch (WriterException ignored) {
            return null;
        }
    }

    public static Uri couponQrUri(Context context, int size) {
        String userId = AccountPrefs.getInstance(context).getUserId();
        try {
            Bitmap bitmap = createQrBitmap(userId, size);
            return UriUtils.bitmapToUri(context, bitmap);
        } catch (WriterException ignored) {
            return null;
        }
    }

    public static Bitmap createQrBitmap(String data, int size) throws WriterException {
        // Uses error correction level M. Each matrix cell becomes one pixel, dark where the cell
        // holds 1 and white otherwise.
        ByteMatrix bitMatrix = Encoder.encode(data, ErrorCorrectionLevel.M)
                .getMatrix();
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, bitMatrix.get(x, y) == 1 ? Color.BLACK : Color.WHITE);
            }
        }
        // Filtering is off, so scaling copies pixels and keeps module edges sharp instead of
        // blurring them.
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, size, size, false);
        bitmap.recycle();
        return resized;
    }

    private static List groupsOf(MatchResult result) {
        int count = result.groupCount();
        List list = new ArrayList(count);
        for (int i = 1; i <= count; i += 1) {
            list.add(result.group(i));
        }
        return list;
    }

    /**
     * The first character must be an uppercase letter and is then dropped. "XAB12C34" leaves
     * "AB12C34" (7 chars, short pattern) and gives "AB-12-34". "XAB12C34DE5F" leaves 11 chars,
     * takes the long pattern and gives "AB-12C-34-5F". An empty string throws from charAt, and a
     * remainder that does not match returns null.
     */
    public static String formatCouponNumber(String couponNumber) {
        if (!Character.isUpperCase(couponNumber.charAt(0))) {
            return null;
        }

        couponNumber = couponNumber.substring(1);

        Pattern patternForCouponNumber = couponNumber.length() > 7 ?
                LONG_CODE_PATTERN : SHORT_CODE_PATTERN;
        Matcher matcher = patternForCouponNumber.matcher(couponNumber);
        if (matcher.matches()) {
            return TextUtils.join("-", groupsOf(matcher.toMatchResult()));
        }

        return null;
    }

    /**
     * Whole-string match of "HK" plus 1 to 18 ASCII letters or digits, so 3 to 20 characters in
     * total.
     */
    public static boolean isHkCouponCode(String code) {
        return code.matches("HK[0-9a-zA-Z]{1,18}");
    }
}
