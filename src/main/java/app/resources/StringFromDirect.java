package app.resources;

import Q4.b_2;
import Q4.c_2;

public abstract class StringFromDirect implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // The value comes from getAppName, whatever the class name suggests; a null config throws
        // NullPointerException.
        return b_2.c(appConfig.getAppName());
    }
}
