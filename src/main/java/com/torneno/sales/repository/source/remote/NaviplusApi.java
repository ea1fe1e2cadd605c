/*
 * Retrofit interface with one call that requests mixed recommendations and returns them in
 * NaviplusResponseData. Every query parameter is a String passed through as given, the id[] key
 * carries one value per call, and any argument left null is dropped from the query.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.Naviplus;
import com.torneno.sales.model.NaviplusResponseData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NaviplusApi {

	/**
	 * ナビプラリスト
	 * @return NaviplusResponseData<List<Naviplus>>
	 */
	@GET("api/recommend/mix")
	Observable<NaviplusResponseData<List<Naviplus>>> list(@Query("k") String k,
																																					@Query("tmpl") String tmpl,
																																					@Query("lang_type") String lang_type,
																																					@Query("output_type") String output_type,
																																					@Query("format_type") String format_type,
																																					@Query("logic") String logic,
																																					@Query("id[]") String id);

}
