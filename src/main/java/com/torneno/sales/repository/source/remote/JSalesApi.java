/*
 * Retrofit interface for warranty cards linked to the current user. myWarrantyCards pages through
 * them with the cursor in the X-Cursor header; linkWarrantyCards links one card by receipt number
 * with a PUT that has no body. Both return Result, so HTTP and network failures arrive as values,
 * not stream errors.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.LinkedWarrantyResponse;
import com.torneno.sales.model.WarrantyCardsResponse;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface JSalesApi {

    /**
     * ユーザーサービスと紐付け済みの保証書情報を取得
     *
     * @param cursor 	カーソル
     * @return WarrantyCardsResponse
     */
    @GET("hk/v1/sales/users/me/warranty_cards")
    Observable<Result<WarrantyCardsResponse>> myWarrantyCards(@Header("X-Cursor") String cursor);


    /**
     * サービスとの連携
     *
     * @param receiptNo レシート番号
     * @return LinkedWarrantyResponse
     */
    @PUT("hk/v1/sales/users/me/warranty_cards/{receipt_no}")
    Observable<Result<LinkedWarrantyResponse>> linkWarrantyCards(@Path("receipt_no") String receiptNo);

}
