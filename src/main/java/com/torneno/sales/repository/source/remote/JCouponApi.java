/*
 * Retrofit interface for the current user's coupons. list fetches one page with the cursor sent as
 * the X-Cursor header and returns a Result, so failed responses and network errors arrive as
 * values, not stream errors. update sends a CouponUpdateRequest as a PATCH to the coupon's inapp
 * path, naming the coupon by its number and setting a JSON content type explicitly.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.CouponUpdateRequest;
import com.torneno.sales.model.CouponUpdateResponse;
import com.torneno.sales.model.CouponsResponse;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface JCouponApi {

    /**
     * クーポンのリストを取得
     *
     * @param cursor カーソル
     * @return Observable<Result<CouponsResponse>>
     */
    @GET("hk/v1/sales/users/me/coupons")
    Observable<Result<CouponsResponse>> list(@Header("X-Cursor") String cursor);

    /**
     * クーポンを更新
     *
     * @param body リクエストデータ
     * @return CouponUpdateResponse
     */
    @Headers({"Content-Type:application/json"})
    @PATCH("hk/v1/sales/users/me/coupons/{coupon_number}/inapp")
    Observable<CouponUpdateResponse> update(@Body CouponUpdateRequest body, @Path("coupon_number") String couponNumber);

}
