package app.resources;

import Q4.b_2;
import Q4.c_2;

public abstract class StringFromFormat implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // Returns b_2.c of getSecretKey; a null config throws NullPointerException before that
        // call.
        return b_2.c(appConfig.getSecretKey());
    }
}
