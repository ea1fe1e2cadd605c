/*
 * Retrofit interface for information entries: list fetches one page and continues after lastId,
 * and getInfo fetches one entry by the ID placed in the path. Passing null as lastId leaves
 * last_id out of the query.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.Information;
import com.torneno.sales.model.ResponseData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InfoApi {

	/**
	 * Informationリスト
	 *
	 * @param lastId
	 *                最後のID
	 * @return ResponseData<List<Information>>
	 */
	@GET("information/list")
	Observable<ResponseData<List<Information>>> list(@Query("last_id") Integer lastId);

	/**
	 * Information取得
	 *
	 * @param infoId
	 *               インフォID
	 * @return ResponseData<Information>
	 */
	@GET("information/list/{id}")
	Observable<ResponseData<Information>> getInfo(@Path("id") long infoId);
}
