/*
 * Lists coupons for a user and updates one coupon by id through a Retrofit-generated service. Both
 * methods return the service's Observable without the data unwrapping used elsewhere.
 */
package remote;

import com.torneno.sales.model.CouponUpdateRequest;
import com.torneno.sales.repository.source.remote.JCouponApi;

import app.sales.api.CouponManagementApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CouponRemoteSource implements CouponManagementApi
{
    private final JCouponApi api;

    public CouponRemoteSource(Retrofit retrofit)
    {
        api = retrofit.create(JCouponApi.class);
    }

    @Override
    public Observable list(String userId)
    {
        return api.list(userId);
    }

    @Override
    public Observable update(CouponUpdateRequest request, String couponId)
    {
        return api.update(request, couponId);
    }
}
