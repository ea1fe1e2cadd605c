/*
 * Retrofit interface with one call that fetches the store list from the shops path, wrapped in
 * ResponseData.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.ResponseData;
import com.torneno.sales.model.StoreInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface StoreInfoApi {

	/**
	 * 店舗リスト
	 *
	 * @return ResponseData<List<StoreInfo>>
	 */
	@GET("shops")
	Observable<ResponseData<List<StoreInfo>>> list();

}
