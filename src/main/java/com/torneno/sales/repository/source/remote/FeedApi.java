package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.Feed;
import com.torneno.sales.model.FeedCreateRequest;
import com.torneno.sales.model.FeedIdRequest;
import com.torneno.sales.model.ResponseData;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedApi {

	/**
	 * リスト取得共通
	 *
	 * @param appUserId
	 *        ユーザーID
	 * @param clipFlag
	 *        クリップフラグ
	 * @param genderType
	 *        性別
	 * @param lastId
	 *        最後のID
	 * @return ResponseData<List<Feed>>
	 */
	@GET("feeds/list")
	Observable<ResponseData<List<Feed>>> list(@Query("app_user_id") Integer appUserId,
																																	@Query("clip_flag") Boolean clipFlag,
																																	@Query("gender_type") Integer genderType,
																																	@Query("last_id") Integer lastId);

	/**
	 * フィードを作成
	 *
	 * @param body
	 *        FeedCreateRequest
	 * @return 成功ならBODYなし
	 */
	@POST("feeds/create")
	Completable create(@Body FeedCreateRequest body);

	/**
	 * フィードを削除
	 *
	 * @param body
	 *        FeedIdRequest
	 * @return 成功ならBODYなし
	 */
	@HTTP(method = "DELETE", path = "feeds/delete", hasBody = true)
	Completable delete(@Body FeedIdRequest body);

	/**
	 * フィードを報告
	 *
	 * @param body
	 *        FeedIdRequest
	 * @return 成功ならBODYなし
	 */
	@POST("feeds/report")
	Observable<Void> report(@Body FeedIdRequest body);
}
