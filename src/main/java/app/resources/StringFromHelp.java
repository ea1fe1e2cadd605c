package app.resources;

import Q4.b_2;
import Q4.c_2;

public abstract class StringFromHelp implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // Passes getSalesStoreUrl through b_2.c; a null config throws NullPointerException first.
        return b_2.c(appConfig.getSalesStoreUrl());
    }
}
