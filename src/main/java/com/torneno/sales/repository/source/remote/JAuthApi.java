package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.AccessTokenRevokeRequest;
import com.torneno.sales.model.OAuthTokenResponse;
import com.torneno.sales.model.User;
import com.torneno.sales.model.UserEmailUpdateRequest;
import com.torneno.sales.model.UserPasswordUpdateRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface JAuthApi {

    /**
     * 認証コードからアクセストークンを取得
     *
     * @param code         (リダイレクトURIでコールバックされるクエリ文字列)
     * @param clientId     (クライアントID)
     * @param redirectUri  (認証後の戻り先uri)
     * @param clientSecret (クライアントシークレット)
     * @param grantType    (グラントタイプ)
     * @return OAuthTokenResponse
     */
    @FormUrlEncoded
    @POST("hk/v1/jins/oauth/token")
    Observable<OAuthTokenResponse> getAccessToken(@Field("code") String code, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("redirect_uri") String redirectUri);


    /**
     * アクセストークンを無効化
     *
     * @param request 送信データ
     * @return Completable
     */
    @POST("hk/v1/jins/oauth/revoke")
    Completable revokeAccessToken(@Body AccessTokenRevokeRequest request);

    /**
     * 更新
     *
     * @param request リクエストデータ
     * @return User
     */
    @PATCH("hk/v1/jins/users/me")
    Observable<User> updateMe(@Body User request);

    /**
     * アカウント削除
     *
     * @param serviceId   サービスID
     * @param redirectUrl URI
     * @return Completable
     */
    @DELETE("hk/v1/jins/users/me")
    Completable deleteAccount(@Query("service_id") String serviceId, @Query("forward_url_scheme") String redirectUrl);

    /**
     * ユーザー詳細取得
     *
     * @return User
     */
    @GET("hk/v1/jins/users/me")
    Observable<User> me();

    /**
     * Email更新
     *
     * @param request UserEmailUpdateRequest
     * @return Object
     */
    @PUT("hk/v1/jins/users/me/email")
    Observable<Object> updateEmail(@Body UserEmailUpdateRequest request);

    /**
     * パスワードの更新
     *
     * @param request UserPasswordUpdateRequest
     * @return Object
     */
    @PUT("hk/v1/jins/users/me/password")
    Observable<Object> updatePassword(@Body UserPasswordUpdateRequest request);

}
