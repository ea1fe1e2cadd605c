package app.resources;

import Q4.b_2;
import Q4.c_2;

public abstract class StringFromSummary implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // Passes getEnvironment through b_2.c; a null config fails before that call.
        return b_2.c(appConfig.getEnvironment());
    }
}
