package app.resources;

import Q4.b_2;
import Q4.c_2;

public abstract class StringFromTitle implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // Passes getAccountsUrl through b_2.c; a null appConfig throws NullPointerException first.
        return b_2.c(appConfig.getAccountsUrl());
    }
}
