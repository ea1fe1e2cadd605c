/*
 * Describes one colour variant of a frame: codes, colour name, gender, price, stock, flags and the
 * image URLs for that variant. Instances come either from the public constructor or from the
 * Builder. getImageUrls flattens the ImageUrl list into plain strings on first use and caches them
 * in imageUrls. The two colour-resource getters hand image_color_code to FrameColors.Drawables,
 * which maps it to a drawable id and falls back to white for empty or unknown codes.
 */
package com.torneno.sales.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;

/**
 * imageUrls is not transient, so a cached list goes along when an instance is serialized.
 */
public class FrameColorInfo implements Serializable {

    /** タイプ・カラーコード */
    public final String type_color_code;
    /** カラー名 */
    public final String color_name;
    /** 画像カラーコード */
    public final String image_color_code;
    /** 性別 */
    public final String gender;
    /** 価格 */
    public final int price;
    /** 残在庫数 */
    public final int stock;
    /** メインカラーフラグ */
    public final boolean main_color_flag;
    /** VTOフラグ */
    public final boolean vto_flag;
    /** 色違いTypeカラーとその画像のList */
    public final List<ImageUrl> images;
    /** 新着フラグ */
    public final boolean new_flag;
    /** セールフラグ */
    public final boolean sale_flag;
    /** Derived from {@link #images} */
    @Expose(serialize = false)
    private List<String> imageUrls;

    /**
     * Constructs
     */
    public FrameColorInfo(final String color_name,
                          final String type_color_code,
                          final String image_color_code,
                          final String gender,
                          final int price,
                          final int stock,
                          final boolean main_color_flag,
                          final boolean vto_flag,
                          final List<ImageUrl> images,
                          final boolean new_flag,
                          final boolean sale_flag) {
        // The first two parameters are color_name then type_color_code, the reverse of the field
        // order; both are Strings, so swapping them at a call site still compiles. imageUrls is
        // not a parameter and stays null until getImageUrls fills it.
        this.color_name = color_name;
        this.type_color_code = type_color_code;
        this.image_color_code = image_color_code;
        this.gender = gender;
        this.price = price;
        this.stock = stock;
        this.main_color_flag = main_color_flag;
        this.vto_flag = vto_flag;
        this.images = images;
        this.new_flag = new_flag;
        this.sale_flag = sale_flag;
    }

    /**
     * Constructs
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Constructs
     */
    private FrameColorInfo(final Builder builder) {
        type_color_code = builder.type_color_code;
        color_name = builder.color_name;
        image_color_code = builder.image_color_code;
        gender = builder.gender;
        price = builder.price;
        stock = builder.stock;
        main_color_flag = builder.main_color_flag;
        vto_flag = builder.vto_flag;
        images = builder.images;
        new_flag = builder.new_flag;
        sale_flag = builder.sale_flag;
        // A Builder may supply imageUrls directly; if it does, getImageUrls returns that list as
        // given and never rebuilds it from images, even if the two differ.
        imageUrls = builder.imageUrls;
    }

    /**
     * Return the related drawable resource id of the target colorCode.
     */
    public int getFaceMatchColorRes() {
        // An empty or unmatched image_color_code yields the white face-match drawable; for
        // example, both "99" and null map to white.
        return FrameColors.Drawables.faceMatchRes(image_color_code);
    }

    /**
     * Image urls associated with various product types/colors.
     */
    public List<String> getImageUrls() {
        // Lazy cache: the first call builds the list and later calls return the same instance. For
        // images holding ImageUrl("a") and ImageUrl("b") the result is ["a", "b"]. images must be
        // non-null when nothing is cached yet, or images.size() throws; once cached, later changes
        // to images are not reflected.
        if (imageUrls == null) {
            // Presized to images.size() since exactly one entry is added per ImageUrl.
            imageUrls = new ArrayList<>(images.size());
            for (ImageUrl iu : images) {
                imageUrls.add(iu.image_url);
            }
        }
        return imageUrls;
    }

    /**
     * Return the related drawable resource id of the target colorCode.
     */
    public int getProductColorRes() {
        // Same lookup and white fallback as getFaceMatchColorRes, but against the product drawable
        // map.
        return FrameColors.Drawables.productRes(image_color_code);
    }

    /**
     * @return true if the frame is the main color
     */
    public boolean isMainColor() {
        return main_color_flag;
    }

    /**
     * Builder
     */
    public static final class Builder {
        private String type_color_code;
        private String color_name;
        private String image_color_code;
        private String gender;
        private int price;
        private int stock;
        private boolean main_color_flag;
        private boolean vto_flag;
        private List<ImageUrl> images;
        private List<String> imageUrls;
        private boolean new_flag;
        private boolean sale_flag;

        private Builder() {
        }

        public Builder type_color_code(final String val) {
            type_color_code = val;
            return this;
        }

        public Builder color_name(final String val) {
            color_name = val;
            return this;
        }

        public Builder image_color_code(final String val) {
            image_color_code = val;
            return this;
        }

        public Builder gender(final String val) {
            gender = val;
            return this;
        }

        public Builder price(final int val) {
            price = val;
            return this;
        }

        public Builder stock(final int val) {
            stock = val;
            return this;
        }

        public Builder main_color_flag(final boolean val) {
            main_color_flag = val;
            return this;
        }

        public Builder vto_flag(final boolean val) {
            vto_flag = val;
            return this;
        }

        public Builder images(final List<ImageUrl> val) {
            images = val;
            return this;
        }

        public Builder imageUrls(final List<String> val) {
            imageUrls = val;
            return this;
        }

        public Builder new_flag(final boolean val) {
            new_flag = val;
            return this;
        }

        public Builder sale_flag(final boolean val) {
            sale_flag = val;
            return this;
        }

        /**
         * Fields never set keep Java defaults: null references, 0 for price and stock, false for
         * the flags.
         */
        public FrameColorInfo build() {
            return new FrameColorInfo(this);
        }
    }

    /**
     * 色違いTypeカラーとその画像.
     */
    public static class ImageUrl implements Serializable  {
        /** 画像URL */
        public final String image_url;

        /**
         * Constructs
         */
        public ImageUrl(final String image_url) {
            this.image_url = image_url;
        }

        /**
         * Returns the bare URL, so images prints in FrameColorInfo.toString as a plain list of
         * URLs.
         */
        @Override
        public String toString() {
            return image_url;
        }
    }

    @Override
    public String toString() {
        // imageUrls prints as null until getImageUrls has run or a Builder supplied it.
        return "FrameColorInfo{" +
                "type_color_code='" + type_color_code + '\'' +
                ", color_name='" + color_name + '\'' +
                ", image_color_code='" + image_color_code + '\'' +
                ", gender='" + gender + '\'' +
                ", price=" + price +
                ", stock=" + stock +
                ", main_color_flag=" + main_color_flag +
                ", vto_flag=" + vto_flag +
                ", images=" + images +
                ", imageUrls=" + imageUrls +
                ", new_flag=" + new_flag +
                ", sale_flag=" + sale_flag +
                '}';
    }
}
