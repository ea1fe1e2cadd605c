/*
 * Retrofit interface with one call that posts an ActionsRequest as the current user's activities
 * and reports only completion or error.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.ActionsRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JActivitiesApi {

    /**
     * アクティビティ登録
     *
     * @param request 請求データ
     * @return 完了のみ
     */
    @POST("hk/v1/sales/users/me/activities")
    Completable create(@Body ActionsRequest request);

}
