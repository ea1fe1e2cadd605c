/*
 * Builds web URLs from ClientConfig values.
 */
package app.api;

import android.text.TextUtils;

import app.sales.api.ClientConfig;

public class WebUrlRepository {

  private final ClientConfig api;

  public WebUrlRepository(ClientConfig api) {
    this.api = api;
  }

  public String getHomeUrl() {
    return api.getRedirectUri();
  }

  public String getWebBaseUrl() {
    return api.getClientId();
  }

  /**
   * A non-empty goodsId is appended unencoded to getClientSecret() as a goods_id query, so "42"
   * gives that value plus "?goods_id=42"; a null or empty goodsId returns getBaseUrl() instead.
   */
  public String getGoodsUrl(String goodsId) {
    String url = api.getClientSecret();
    if (!TextUtils.isEmpty(goodsId)) {
      url = url + "?goods_id=" + goodsId;
    } else {
      url = api.getBaseUrl();
    }

    return url;
  }
}
