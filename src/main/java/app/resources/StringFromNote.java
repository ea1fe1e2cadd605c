package app.resources;

import Q4.b_2;
import Q4.c_2;

public abstract class StringFromNote implements c_2 {

    public static String resolveString(AppConfig appConfig) {
        // The value comes from getStoreUrl; a null appConfig throws NullPointerException here.
        return b_2.c(appConfig.getStoreUrl());
    }
}
