package local;

import com.torneno.sales.model.InformationReadStatus;

import app.sales.api.SettingsApi;
import app.support.RealmRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Local store of the information items' read state, kept in Realm as
 * {@link InformationReadStatus} entries keyed by the information id.
 */
public class SettingsApiImpl implements SettingsApi {

    public SettingsApiImpl() {
    }

    /**
     * Emits every stored status once, as a list detached from Realm.
     */
    @Override
    public Observable getSettings() {
        return Observable.fromCallable(query(false));
    }

    /**
     * Emits the stored statuses not yet read once, as a list detached from Realm.
     */
    @Override
    public Observable getPreferences() {
        return Observable.fromCallable(query(true));
    }

    /**
     * Emits whether the item is stored as read; false when it has no status yet.
     */
    @Override
    public Single getSettingById(long id) {
        return Single.fromCallable(() -> {
            Realm realm = RealmRx.getRealm();
            try {
                InformationReadStatus status = realm.where(InformationReadStatus.class)
                        .equalTo(InformationReadStatus.ID, id)
                        .findFirst();
                return status != null && status.isRead();
            } finally {
                realm.close();
            }
        });
    }

    /**
     * Stores the item's read state, adding a status if it has none.
     */
    @Override
    public Completable setSettingEnabled(long id, boolean enabled) {
        return RealmRx.executeTransactionCompletable(realm -> {
            InformationReadStatus status = realm.where(InformationReadStatus.class)
                    .equalTo(InformationReadStatus.ID, id)
                    .findFirst();
            if (status == null) {
                realm.copyToRealm(InformationReadStatus.create(id, enabled));
            } else {
                status.setRead(enabled);
            }
        });
    }

    private static Callable<List<InformationReadStatus>> query(boolean unreadOnly) {
        return () -> {
            Realm realm = RealmRx.getRealm();
            try {
                RealmQuery<InformationReadStatus> query = realm.where(InformationReadStatus.class);
                if (unreadOnly) {
                    query = query.equalTo(InformationReadStatus.READ, false);
                }
                return realm.copyFromRealm(query.findAll());
            } finally {
                realm.close();
            }
        };
    }
}
