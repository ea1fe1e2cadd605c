/*
 * Retrofit interface for product data: detail looks up one product by type color code together
 * with a check_all_products flag, and feed lists feeds for a product, continuing after lastId.
 * feed sends its first argument as type_code, not type_color_code. Nullable wrapper arguments left
 * null are dropped from the query.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.Feed;
import com.torneno.sales.model.Product;
import com.torneno.sales.model.ResponseData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductsApi {
	/**
	 * プロダクト詳細取得
	 *
	 * @param typeColorCode
	 *                      タイプカラーコード
	 * @return ResponseData<Product>
	 */
	@GET("products/detail")
	Observable<ResponseData<Product>> detail(@Query("type_color_code") String typeColorCode,
																																@Query("check_all_products") Boolean checkAllProducts);

	/**
	 * 中継
	 *
	 * @param typeColorCode
	 *                      タイプコード
	 * @param lastId
	 *                      最後のID
	 * @return List<Feed>
	 */
	@GET("products/feed")
	Observable<ResponseData<List<Feed>>> feed(@Query("type_code") String typeColorCode,
																																	@Query("last_id") Integer lastId);
}
