package app.resources;

import Q4.b_2;
import Q4.c_2;

public abstract class StringFromHint implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // The value comes from getAccountsPath, not from any label; null appConfig throws.
        return b_2.c(appConfig.getAccountsPath());
    }
}
