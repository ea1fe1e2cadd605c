/*
 * Retrofit interface for account endpoints: sign-up or sign-in, fetching the current user's
 * details wrapped in ResponseData, and updating the user, which reports only completion or error.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.AppUser;
import com.torneno.sales.model.ResponseData;
import com.torneno.sales.model.SignUpInRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AccountsApi {

	@POST("accounts/sign_up_in")
	Observable<Void> signUpIn(@Body SignUpInRequest user);

	@GET("accounts/detail")
	Observable<ResponseData<AppUser>> detail();

	@PUT("accounts/update")
	Completable update(@Body AppUser user);

}
