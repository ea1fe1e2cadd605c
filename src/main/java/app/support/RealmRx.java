/*
 * Realm helpers for RxJava. They open the default Realm, clear it, query CouponReadInfo, and run a
 * write transaction as a Completable or an Observable. The nested transformers filter Realm
 * emissions down to loaded ones or map list emissions to their first element. deleteCouponReadInfo
 * and the transaction helpers close the Realm they open.
 */
package app.support;

import com.torneno.sales.model.CouponReadInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import org.reactivestreams.Publisher;

import java.util.List;

public abstract class RealmRx {

    private static final LoadedTransformer LOADED_ALL_TRANSFORMER = new LoadedTransformer(false);
    private static final LoadedTransformer LOADED_FIRST_TRANSFORMER = new LoadedTransformer(true);
    private static final FlowableTransformer FIRST_ITEM_TRANSFORMER = new FirstItemTransformer();
    private static final Function FIRST_ITEM_FUNCTION = new FirstItemFunction();


    static Function firstItemFunction() {
        return FIRST_ITEM_FUNCTION;
    }

    public static void deleteCouponReadInfo() {
        try (Realm realm = getRealm()) {
            // deleteAll removes every object of every class in the default Realm, not only
            // CouponReadInfo, in one write transaction.
            realm.executeTransaction(r -> r.deleteAll());
        }
    }

    public static FlowableTransformer loadedOnlyTransformer() {
        return LOADED_ALL_TRANSFORMER;
    }

    /**
     * findAll runs synchronously; the results stay usable only while the Realm instance opened
     * here stays open.
     */
    public static RealmResults queryCouponReadInfo() {
        return getRealm()
                .where(CouponReadInfo.class).findAll();
    }

    /*
        Note: Close execute OnErrorListener, OnSuccessListener
        after Completable emission was completed.
     */
    public static Completable executeTransactionCompletable(final Realm.Transaction transaction) {
        // Each subscription opens its own Realm and runs the transaction again.
        return Completable.create(emitter -> {
            final Realm realm = getRealm();
            // executeTransactionAsync needs a Looper thread, which subscribeOn(mainThread)
            // provides. The transaction body runs on a background thread, and both callbacks come
            // back to the main thread, where the Realm is closed after the emitter is signalled.
            realm.executeTransactionAsync(transaction, () -> {
                emitter.onComplete();
                realm.close();
            }, error -> {
                emitter.onError(error);
                realm.close();
            });
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public static Observable executeTransactionObservable(final Realm.Transaction transaction) {
        // The completable runs the transaction on the main thread and closes its Realm; one item
        // follows its completion.
        return executeTransactionCompletable(transaction).andThen(Observable.just(Boolean.TRUE));
    }

    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Passes only emissions whose isLoaded is true. Any element that is neither RealmObject nor
     * RealmResults fails the stream with IllegalArgumentException.
     */
    private static class LoadedTransformer implements FlowableTransformer {

        private final boolean loadedOnly;

        public LoadedTransformer(boolean loadedOnly) {
            this.loadedOnly = loadedOnly;
        }

        @Override
        public Publisher apply(Flowable upstream) {
            Flowable filtered = upstream.filter(o -> {
                if (o instanceof io.realm.RealmObject) {
                    return ((io.realm.RealmObject) o).isLoaded();
                } else if (o instanceof RealmResults) {
                    return ((RealmResults) o).isLoaded();
                } else {
                    throw new IllegalArgumentException(o + " is not Realm related instance.");
                }
            });
            // With loadedOnly set, the stream ends after the first loaded element; otherwise every
            // loaded element passes.
            return loadedOnly ? filtered.firstElement().toFlowable() : filtered;
        }

    }

    private static class FirstItemTransformer implements FlowableTransformer {

        @Override
        public Flowable apply(Flowable upstream) {
            return upstream.map(firstItemFunction());
        }

    }

    private static class FirstItemFunction implements Function {

        @Override
        public Object apply(Object o) throws Exception {
            // The input must be a List, or the cast throws ClassCastException.
            return firstOrNull((List) o);
        }

        public Object firstOrNull(List list) {
            // Returns null for an empty list; a null list throws.
            return !list.isEmpty() ? list.get(0) : null;
        }

    }

}
