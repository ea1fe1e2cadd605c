/*
 * Carries the fields for posting a new feed (comment, type colour code and image URL), built
 * through the nested Builder and fixed once built. The access token is kept apart from the builder
 * and set afterwards through the AccessTokenParamRequest methods, so every request from build()
 * has a null token until setAccessToken is called.
 */
package com.torneno.sales.model;

/**
 * フィード投稿リクエストクラス.
 */
public class FeedCreateRequest implements AccessTokenParamRequest {

    /** コメント */
    public final String comment;
    /** 商品カラー */
    public final String type_color_code;
    /** 画像URL */
    public final String image_url;

    /**
     * Constructs
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Constructs
     */
    private FeedCreateRequest(final Builder builder) {
        comment = builder.comment;
        type_color_code = builder.type_color_code;
        image_url = builder.image_url;
    }

    /**
     * Constructs
     */
    public static Builder newBuilder(final FeedCreateRequest copy) {
        // Copies the three body fields but not access_token, so a request built from this copy
        // needs its token set again.
        Builder builder = new Builder();
        builder.comment = copy.comment;
        builder.type_color_code = copy.type_color_code;
        builder.image_url = copy.image_url;
        return builder;
    }

    /** アクセストークン */
    private String access_token;

    @Override
    public String getAccessToken() {
        return access_token;
    }

    @Override
    public void setAccessToken(String accessToken) {
        access_token = accessToken;
    }

    /**
     * Builder
     */
    public static final class Builder {
        private String comment;
        private String type_color_code;
        private String image_url;

        private Builder() {
        }

        public Builder comment(final String val) {
            comment = val;
            return this;
        }

        public Builder type_color_code(final String val) {
            type_color_code = val;
            return this;
        }

        public Builder image_url(final String val) {
            image_url = val;
            return this;
        }

        /**
         * Builder fields never set stay null in the built request; build performs no checks.
         */
        public FeedCreateRequest build() {
            return new FeedCreateRequest(this);
        }
    }
}
