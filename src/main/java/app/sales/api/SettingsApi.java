/*
 * Declares settings and preferences as Observables, a lookup by id as a Single, and enabling or
 * disabling by id as a Completable.
 */
package app.sales.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface SettingsApi {
    Observable getSettings();

    Observable getPreferences();

    Single getSettingById(long id);

    Completable setSettingEnabled(long id, boolean enabled);
}
