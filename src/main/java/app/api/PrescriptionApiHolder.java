/*
 * Holds the NotificationApi passed to its constructor in a final field.
 */
package app.api;

import app.sales.api.NotificationApi;

public class PrescriptionApiHolder {

  private final NotificationApi api;

  public PrescriptionApiHolder(NotificationApi api) {
    this.api = api;
  }
}
