/*
 * Integer codes for home screen contents, running 1, 2, 3, 4 and then 6; no constant here takes
 * the value 5.
 */
package com.torneno.sales.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HomeContents {

    int MY_CODE = 1;
    int COUPON = 1 + 1;
    /** 私の保証書一覧画面 */
    int WARRANTY = 1 + 2;
    /** 店舗検索 */
    int STORE_LOCATOR = 1 + 3;
    /** 顔マッチ */
    int FACE_MATCH = 1 + 5;

}
