/*
 * Small string helpers: picking a fallback string, turning simple HTML into plain text, and
 * formatting Hong Kong dollar amounts.
 */
package app.support;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class TextFormats {

    public static String firstNonEmpty(String s1, String s2) {
        return !TextUtils.isEmpty(s1) ? s1 : s2;
    }

    public static String firstNonNull(String s1, String s2) {
        return s1 != null ? s1 : s2;
    }

    /**
     * <br> becomes a newline before the tag pass removes every other tag; only the exact lowercase
     * <br> is converted.
     */
    public static String stripHtml(String text) {
        return text.replaceAll("<br>", "\n").replaceAll("<.*?>", "")
                .replaceAll("&nbsp;", " ")
                .replaceAll("&amp;", "&");
    }

    public static String formatHkd(float value) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("zh", "HK"));
        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            // The pattern has no decimal places, so 12345.6 is rounded and becomes "HK$ 12,346".
            String pattern = "HK$ ##,###";
            decimalFormat.applyPattern(pattern);
        }
        return format.format(value);
    }
}
