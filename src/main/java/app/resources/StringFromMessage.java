package app.resources;

import Q4.b_2;
import Q4.c_2;

public abstract class StringFromMessage implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // The value comes from getRedirectUri; a null appConfig fails with NullPointerException.
        return b_2.c(appConfig.getRedirectUri());
    }
}
