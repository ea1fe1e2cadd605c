/*
 * Passes feed calls to FeedApi2; getDetail always sends false as the second argument, while
 * getFeed forwards the URL and page as given.
 */
package app.api;

import app.sales.api.FeedApi2;

import io.reactivex.Observable;

public class FeedRepository {

  private FeedApi2 api;

  public FeedRepository(FeedApi2 api) {
    this.api = api;
  }

  public Observable getDetail(String recordCount) {
    return api.detail(recordCount, false);
  }

  public Observable getFeed(String feedUrl, Integer page) {
    return api.feed(feedUrl, page);
  }
}
