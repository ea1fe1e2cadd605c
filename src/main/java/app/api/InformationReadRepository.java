/*
 * Reads and sets per-item read flags through SettingsApi. markAllRead fetches each Information's
 * current flag and writes true only where it is false, while markAllStatusesRead writes true for
 * every status it gets without checking. Both merge the per-item Completables, so the writes are
 * subscribed without waiting for each other, and one failure ends the whole result with that
 * error.
 */
package app.api;

import com.torneno.sales.model.Information;
import com.torneno.sales.model.InformationReadStatus;

import app.sales.api.SettingsApi;
import util.StatusIterables;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import java.util.List;

public class InformationReadRepository {

  private final SettingsApi api;

  public InformationReadRepository(SettingsApi api) {
    this.api = api;
  }

  private Completable markReadById(long informationId) {
    return api.getSettingById(informationId)
        .flatMapCompletable(status -> this.markIfUnread(informationId, (Boolean) status));
  }

  private CompletableSource markIfUnread(long informationId, Boolean status) {
    // A flag that is already true writes nothing; unboxing here means a null flag throws
    // NullPointerException.
    if (status) {
      return Completable.complete();
    } else {
      return setReadStatus(informationId, true);
    }
  }

  private CompletableSource markInformationRead(Information information) {
    return markReadById(information.information_id);
  }

  private CompletableSource markStatusRead(InformationReadStatus status) {
    return setReadStatus(status.getId(), true);
  }

  private Completable setReadStatus(long id, boolean isRead) {
    return api.setSettingEnabled(id, isRead);
  }

  public Observable getReadStatuses() {
    return api.getPreferences();
  }

  /**
   * An empty list completes at once, without any API call.
   */
  public Completable markAllRead(List<Information> information) {
    return Observable.fromIterable(information)
        .flatMapCompletable(this::markInformationRead);
  }

  /**
   * Each emission of getReadStatuses is expanded by the function from StatusIterables.statuses(),
   * and every element it yields is marked read.
   */
  public Completable markAllStatusesRead() {
    return getReadStatuses()
        .flatMapIterable(StatusIterables.statuses())
        .flatMapCompletable(status -> this.markStatusRead((InformationReadStatus) status));
  }

  public Observable getInformation() {
    return api.getSettings();
  }
}
