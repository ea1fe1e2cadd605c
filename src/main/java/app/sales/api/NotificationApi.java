package app.sales.api;

/**
 * API of the user's activity records ("APIS" base, hk/v1/sales/users/me/activities). ApiModule
 * backs it with ActivitiesRemoteSource; no caller uses a call on it yet, so it declares none.
 */
public interface NotificationApi {
}
