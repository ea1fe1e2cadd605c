/*
 * Integer codes for how the user logged in, numbered 0, 1 and 2.
 */
package com.torneno.sales.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ログインタイプ.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LoginType {
    int JINS = 0;
    /** Facebook */
    int FACEBOOK = 1;
    /** LINE */
    int LINE = 2;
}
