/*
 * Retrofit interface for the current user's prescription data, all under one
 * users/me/prescriptions path. The GET returns the whole KarteResponse, the POST creates a
 * prescription from a KarteRequest, the PUT replaces the one named by its ID in the path, and the
 * DELETE removes it, reporting only completion or error. Create and update both return the
 * resulting Prescription.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.KarteRequest;
import com.torneno.sales.model.KarteResponse;
import com.torneno.sales.model.Prescription;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface KarteApi {

    /**
     * 処方データ取得
     *
     * @return KarteResponse
     */
    @GET("hk/v1/common/users/me/prescriptions")
    Observable<KarteResponse> getPrescription();

    /**
     * 処方データ作成
     *
     * @return Prescription
     */
    @POST("hk/v1/common/users/me/prescriptions")
    Observable<Prescription> createPrescription(@Body KarteRequest request);

    /**
     * 処方データ編集
     *
     * @return Prescription
     */
    @PUT("hk/v1/common/users/me/prescriptions/{prescription_id}")
    Observable<Prescription> updatePrescription(@Path("prescription_id") String prescriptionId, @Body KarteRequest request);

    /**
     * 処方データ削除
     *
     * @return Completable
     */
    @DELETE("hk/v1/common/users/me/prescriptions/{prescription_id}")
    Completable deletePrescription(@Path("prescription_id") String prescriptionId);

}
