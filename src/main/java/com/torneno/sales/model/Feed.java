/*
 * Holds one feed post as received data: who posted it, which product and colour it shows, its
 * price, comment, publish date, image and clip count, with a nested ImageColorCode wrapper for
 * each colour code in the colors list. Every field is final except the clip state, which
 * getClipped and setClipped read and change after construction, so a view can flip it without
 * rebuilding the object. toString lists every field for logging.
 */
package com.torneno.sales.model;

import java.util.Date;
import java.util.List;

/**
 * フィードクラス.
 */
public class Feed {

    /** フィードID */
    public final int feed_id;
    /** ユーザーID */
    public final int app_user_id;
    /** ユーザー名 */
    public final String user_name;
    /** ユーザーアイコン画像URL */
    public final String user_image_url;
    /** 商品ID */
    public final int product_id;
    /** 商品名 */
    public final String product_name;
    /** 商品画像URL */
    public final String product_image_url;
    /** 商品カラー */
    public final String type_color_code;
    /** スタイル */
    public final String style;
    /** 価格 */
    public final int price;
    /** 画像カラーコード */
    public final List<ImageColorCode> colors;
    /** コメント */
    public final String comment;
    /** クリップ有無 */
    private boolean clip;
    /** 公開日 */
    public final Date date;
    /** フィード画像URL */
    public final String feed_image_url;
    /** クリップ数 */
    public final int feed_clips_count;

    /**
     * Constructs
     */
    @Deprecated
    public Feed(final int feed_id,
                final int app_user_id,
                final String user_name,
                final String user_image_url,
                final int product_id,
                final String product_name,
                final String type_color_code,
                final String style,
                final int price,
                final List<ImageColorCode> colors,
                final String comment,
                final boolean clip,
                final Date date,
                final String feed_image_url,
                final int feed_clips_count) {
        this.feed_id = feed_id;
        this.app_user_id = app_user_id;
        this.user_name = user_name;
        this.user_image_url = user_image_url;
        this.product_id = product_id;
        this.product_name = product_name;
        // No parameter feeds product_image_url, so every Feed made through this constructor has it
        // null, and toString prints the text null for it.
        this.product_image_url = null;
        this.type_color_code = type_color_code;
        this.style = style;
        this.price = price;
        // The colors list is stored as the passed reference, not copied, so later changes to the
        // caller's list show through here.
        this.colors = colors;
        this.comment = comment;
        // clip is the only mutable field; the value given here is the starting state that
        // getClipped and setClipped later read and replace.
        this.clip = clip;
        this.date = date;
        this.feed_image_url = feed_image_url;
        this.feed_clips_count = feed_clips_count;
    }

    public boolean getClipped() { return clip; }

    /**
     * Changes only this object's flag; feed_clips_count is final and keeps its constructed value.
     */
    public void setClipped(boolean value) {
        clip = value;
    }

    @Override
    public String toString() {
        return "Feed{" +
                "feed_id=" + feed_id +
                ", app_user_id=" + app_user_id +
                ", user_name='" + user_name + '\'' +
                ", user_image_url='" + user_image_url + '\'' +
                ", product_id=" + product_id +
                ", product_name='" + product_name + '\'' +
                ", product_image_url='" + product_image_url + '\'' +
                ", type_color_code='" + type_color_code + '\'' +
                ", style='" + style + '\'' +
                ", price=" + price +
                ", colors=" + colors +
                ", comment='" + comment + '\'' +
                ", clip=" + clip +
                ", date=" + date +
                ", feed_image_url='" + feed_image_url + '\'' +
                ", feed_clips_count=" + feed_clips_count +
                '}';
    }

    /**
     * カラーコードクラス.
     */
    public static class ImageColorCode {
        /** 画像カラーコード */
        public final String image_color_code;

        /**
         * Constructs
         */
        public ImageColorCode(final String image_color_code) {
            // Each ImageColorCode wraps a single colour code string and prints as
            // ImageColorCode{image_color_code='...'}, which is also how each colors entry appears
            // inside Feed.toString.
            this.image_color_code = image_color_code;
        }

        @Override
        public String toString() {
            return "ImageColorCode{" +
                    "image_color_code='" + image_color_code + '\'' +
                    '}';
        }
    }
}
