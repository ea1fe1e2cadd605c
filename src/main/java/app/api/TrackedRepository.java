/*
 * Fetches records through RecordApi; fetchTracked also logs an analytics event for each item its
 * count stream emits.
 */
package app.api;

import app.analytics.AnalyticsTracker;
import app.sales.api.RecordApi;

import io.reactivex.Observable;

public class TrackedRepository {

  private final RecordApi api;
  private final AnalyticsTracker tracker;

  public TrackedRepository(RecordApi api, AnalyticsTracker tracker) {
    this.api = api;
    this.tracker = tracker;
  }

  private void trackResult(int recordId, Object unused) {
    AnalyticsTracker.EventData snapEvent =
        AnalyticsTracker.EventData.snapAddEvent(recordId);

    tracker.trackEvent(snapEvent);
  }

  public Observable fetchTracked(int id) {
    // doOnNext runs once per emission before subscribers get it, so three emissions log three
    // snap-add events for the same id, while errors or an empty stream log nothing.
    return api.getRecordCount(id).doOnNext(unused -> this.trackResult(id, unused));
  }

  public Observable fetch(int id) {
    return api.getRecord(id);
  }
}
