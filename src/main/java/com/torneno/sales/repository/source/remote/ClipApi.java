/*
 * Retrofit interface that adds or removes a clip for one feed and checks whether a feed is
 * clipped.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.BoolResponse;
import com.torneno.sales.model.FeedIdRequest;
import com.torneno.sales.model.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ClipApi {

	@POST("clips/create")
	Observable<Void> create(@Body FeedIdRequest body);

	@HTTP(method = "DELETE", path = "clips/delete", hasBody = true)
	Observable<Void> delete(@Body FeedIdRequest body);

	@GET("clips/check")
	Observable<ResponseData<BoolResponse>> check(@Query("feed_id") int feedId);

}
