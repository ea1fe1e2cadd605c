/*
 * Fetches the current user's claim tickets one page at a time, sending the cursor as the X-Cursor
 * header; Result wraps each reply, so HTTP and network failures arrive as values, not stream
 * errors.
 */
package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.ClaimTicketsResponse;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface JClaimTicketApi {

    /**
     * クレーム対応チケット取得
     *
     * @param cursor カーソル
     * @return Result<ClaimTicketsResponse>
     */
    @GET("hk/v1/sales/users/me/claim_tickets")
    Observable<Result<ClaimTicketsResponse>> getClaimTickets(@Header("X-Cursor") String cursor);
}
