package app.resources;

import Q4.b_2;
import Q4.c_2;

/**
 * Abstract with only a static method, so callers use StringFromRaw.resolveString and never create
 * one.
 */
public abstract class StringFromRaw implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // Reads appConfig first, so a null config throws NullPointerException before b_2.c runs.
        return b_2.c(appConfig.getApiKey());
    }
}
