/*
 * Retrofit interface for system calls: apps fetches the app list with device=2 fixed in its path's
 * query string, and checkNgWord posts an NgWordCheckRequest, reporting only completion or error.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.JinsAppInfo;
import com.torneno.sales.model.NgWordCheckRequest;
import com.torneno.sales.model.ResponseData;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SystemsApi {

	/**
	 * APPリスト取得
	 *
	 * @return ResponseData<List<JinsAppInfo>>
	 */
	@GET("systems/apps?device=2")
	Observable<ResponseData<List<JinsAppInfo>>> apps();

	/**
	 * NGワードのチェック
	 *
	 * @return 完了のみ
	 */
	@POST("systems/ngword")
	Completable checkNgWord(@Body NgWordCheckRequest body);


}
