/*
 * Integer codes for product gender: men's is 1, women's is 2 and kids' is 3.
 */
package com.torneno.sales.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Gender {

    /** 男性用 */
    int MENS = 1;
    /** 女性用 */
    int WOMENS = 2;
    /** キッズ用 */
    int KIDS = 3;
}
