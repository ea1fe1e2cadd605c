package local;

import com.torneno.sales.model.Coupon;
import com.torneno.sales.model.CouponReadInfo;

import app.sales.api.CouponApi;
import app.support.RealmRx;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.List;

/**
 * Local store of the coupons' read state, kept in Realm as {@link CouponReadInfo} entries keyed by
 * the coupon number.
 */
public class CouponApiImpl implements CouponApi {

    public CouponApiImpl() {
    }

    /**
     * Marks one coupon read; completes without an item once stored.
     */
    @Override
    public Observable saveCoupon(Coupon coupon) {
        return RealmRx.executeTransactionCompletable(realm -> markRead(realm, coupon)).toObservable();
    }

    /**
     * Marks every coupon of the list read; completes without an item once stored.
     */
    @Override
    public Observable saveCoupons(List couponList) {
        return RealmRx.executeTransactionCompletable(realm -> {
            for (Object coupon : couponList) {
                markRead(realm, (Coupon) coupon);
            }
        }).toObservable();
    }

    /**
     * Emits the stored read infos once, as a list detached from Realm.
     */
    @Override
    public Observable list() {
        return Observable.fromCallable(() -> {
            Realm realm = RealmRx.getRealm();
            try {
                return realm.copyFromRealm(realm.where(CouponReadInfo.class).findAll());
            } finally {
                realm.close();
            }
        });
    }

    private static void markRead(Realm realm, Coupon coupon) {
        CouponReadInfo stored = realm.where(CouponReadInfo.class)
                .equalTo("couponId", coupon.coupon_number)
                .findFirst();
        if (stored == null) {
            stored = realm.copyToRealm(CouponReadInfo.createFromCoupon(coupon));
        }
        stored.setRead(true);
    }
}
