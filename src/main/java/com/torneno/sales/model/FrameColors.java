/*
 * Defines the fourteen two-digit colour codes, "01" to "14", as String constants. The nested
 * Drawables class holds two lookup tables from each code to a drawable id, one for product images
 * and one for face-match images. SOURCE retention means uses of @FrameColors as an annotation are
 * not kept in class files, while the constants and Drawables remain ordinary static members. Both
 * lookups fall back to the white drawable.
 */
package com.torneno.sales.model;

import app.resources.DrawableIds;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FrameColors {

    /* ***********************
     * Color-codes
     * ******************** */

    /** 赤 */
    String RED = "01";
    /** 青 */
    String BLUE = "02";
    /** 黄 */
    String YELLOW = "03";
    /** 緑 */
    String GREEN = "04";
    /** 茶 */
    String BROWN = "05";
    /** 紫 */
    String PURPLE = "06";
    /** 橙 */
    String ORANGE = "07";
    /** ピンク */
    String PINK = "08";
    /** グレー */
    String GRAY = "09";
    /** シルバー */
    String SILVER = "10";
    /** ゴールド */
    String GOLD = "11";
    /** クリア */
    String CLEAR = "12";
    /** 白 */
    String WHITE = "13";
    /** 黒 */
    String BLACK = "14";

    /* ****************************
     * Looking-up drawables color-coded
     * ************************** */

    class Drawables {
        /** color-code -> for the goods */
        private static final ArrayMap<String, Integer> GOODS;
        /** color-code -> for the face match */
        private static final ArrayMap<String, Integer> FACE_MATCH;

        static {
            // Both maps are filled once in this static block before first use; capacity 14 matches
            // the fourteen entries, and each map gets every code above.
            GOODS = new ArrayMap<>(14);
            GOODS.put(RED, DrawableIds.productRed);
            GOODS.put(BLUE, DrawableIds.productBlue);
            GOODS.put(YELLOW, DrawableIds.productYellow);
            GOODS.put(GREEN, DrawableIds.productGreen);
            GOODS.put(BROWN, DrawableIds.productBrown);
            GOODS.put(PURPLE, DrawableIds.productPurple);
            GOODS.put(ORANGE, DrawableIds.productOrange);
            GOODS.put(PINK, DrawableIds.productPink);
            GOODS.put(GRAY, DrawableIds.productGray);
            GOODS.put(SILVER, DrawableIds.productSilver);
            GOODS.put(GOLD, DrawableIds.productGold);
            GOODS.put(CLEAR, DrawableIds.productClear);
            GOODS.put(WHITE, DrawableIds.productWhite);
            GOODS.put(BLACK, DrawableIds.productBlack);

            FACE_MATCH = new ArrayMap<>(14);
            FACE_MATCH.put(RED, DrawableIds.faceMatchRed);
            FACE_MATCH.put(BLUE, DrawableIds.faceMatchBlue);
            FACE_MATCH.put(YELLOW, DrawableIds.faceMatchYellow);
            FACE_MATCH.put(GREEN, DrawableIds.faceMatchGreen);
            FACE_MATCH.put(BROWN, DrawableIds.faceMatchBrown);
            FACE_MATCH.put(PURPLE, DrawableIds.faceMatchPurple);
            FACE_MATCH.put(ORANGE, DrawableIds.faceMatchOrange);
            FACE_MATCH.put(PINK, DrawableIds.faceMatchPink);
            FACE_MATCH.put(GRAY, DrawableIds.faceMatchGray);
            FACE_MATCH.put(SILVER, DrawableIds.faceMatchSilver);
            FACE_MATCH.put(GOLD, DrawableIds.faceMatchGold);
            FACE_MATCH.put(CLEAR, DrawableIds.faceMatchClear);
            FACE_MATCH.put(WHITE, DrawableIds.faceMatchWhite);
            FACE_MATCH.put(BLACK, DrawableIds.faceMatchBlack);
        }

        /**
         * Empty color codes fall back to white.
         */
        public static int faceMatchRes(String colorCode) {
            // Lookups are exact string matches. "05" maps to the brown drawable, while "5" or any
            // other unlisted code gets null here and falls through to the white entry on the next
            // line. Null and "" are turned into WHITE before the lookup, since TextUtils.isEmpty
            // is true for both.
            Integer res = FACE_MATCH.get(TextUtils.isEmpty(colorCode) ? FrameColors.WHITE : colorCode);
            // The white entry is always in the map, so unboxing this fallback never meets null.
            return res != null ? res : FACE_MATCH.get(FrameColors.WHITE);
        }

        /**
         * Empty color codes fall back to white.
         */
        public static int productRes(String colorCode) {
            // Same rules as faceMatchRes, applied to the product map.
            Integer res = GOODS.get(TextUtils.isEmpty(colorCode) ? FrameColors.WHITE : colorCode);
            return res != null ? res : GOODS.get(FrameColors.WHITE);
        }
    }
}
