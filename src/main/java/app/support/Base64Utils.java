/*
 * Decodes Base64 text, builds a string from the bytes in the default charset, and returns it
 * reversed.
 */
package app.support;

import android.util.Base64;

public abstract class Base64Utils
{
    public static String decodeBase64Reversed(String base64Text) {
        final byte[] decodedBytes = Base64.decode(base64Text.getBytes(), Base64.NO_WRAP);
        final StringBuilder reverse = new StringBuilder(new String(decodedBytes));
        return reverse.reverse().toString();
    }
}
