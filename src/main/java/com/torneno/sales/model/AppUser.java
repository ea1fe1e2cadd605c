/*
 * User profile with an id, an image URL and a name, built through a Builder. It also carries an
 * access token, so the AccessTokenParamRequest adapter can add it when the object is serialized.
 * The token is not part of the builder and is set afterwards with setAccessToken.
 */
package com.torneno.sales.model;

public class AppUser implements AccessTokenParamRequest {

    public final Integer app_user_id;
    public final String image_url;
    public final String name;
    private String access_token;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies only the three builder fields, so access_token starts as null.
     */
    private AppUser(Builder builder) {
        app_user_id = builder.app_user_id;
        image_url = builder.image_url;
        name = builder.name;
    }

    /**
     * Starts a builder from an existing user and turns a null image_url or name into an empty
     * string. app_user_id is copied as it is, and the access token is not copied at all.
     */
    public static Builder newBuilder(AppUser copy) {
        Builder builder = new Builder();
        builder.image_url = copy.image_url != null ? copy.image_url : "";
        builder.name = copy.name != null ? copy.name : "";
        builder.app_user_id = copy.app_user_id;
        return builder;
    }

    @Override
    public String getAccessToken() {
        return access_token;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.access_token = accessToken;
    }

    /**
     * Prints the id, name and image URL but not access_token.
     */
    @Override
    public String toString() {
        return "AppUser{" +
                "app_user_id=" + app_user_id +
                ", name='" + name + '\'' +
                ", image_url='" + image_url + '\'' +
                '}';
    }

    public static final class Builder {
        private Integer app_user_id;
        private String image_url;
        private String name;

        private Builder() {
        }

        public Builder app_user_id(Integer val) {
            app_user_id = val;
            return this;
        }

        public Builder image_url(String val) {
            image_url = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public AppUser build() {
            return new AppUser(this);
        }
    }
}
