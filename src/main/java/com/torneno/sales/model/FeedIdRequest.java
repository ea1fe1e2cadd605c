package com.torneno.sales.model;

/**
 * フィードID指定リクエストクラス: the body of the feed clip, unclip and report calls (the feed id
 * plus the stored access token).
 */
public class FeedIdRequest implements AccessTokenParamRequest {

    /** フィードID */
    public final int feed_id;

    /** アクセストークン */
    private String access_token;

    public FeedIdRequest(int feed_id) {
        this.feed_id = feed_id;
    }

    @Override
    public String getAccessToken() {
        return access_token;
    }

    @Override
    public void setAccessToken(String accessToken) {
        access_token = accessToken;
    }

    @Override
    public String toString() {
        return "FeedIdRequest{" +
                "feed_id=" + feed_id +
                '}';
    }
}
