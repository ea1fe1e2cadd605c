/*
 * Immutable result of linking a warranty to a user: user id, receipt number after linking,
 * creation and update times, and link type. All five are kept as Strings, including the
 * timestamps, so no date parsing happens here and any format checks fall to the caller.
 */
package com.torneno.sales.model;

/**
 * 保証書紐付回答クラス.
 */
public class LinkedWarrantyResponse {

    /** ユーザーID */
    public final String user_id;
    /** 紐付け後の領収書No */
    public final String receipt_no;
    /** 作成日時 */
    public final String created_at;
    /** 更新日時 */
    public final String updated_at;
    /** 保険書紐付け種別 */
    public final String type;

    /**
     * Constructs
     */
    public LinkedWarrantyResponse(final String user_id,
                                  final String receipt_no,
                                  final String created_at,
                                  final String updated_at,
                                  final String type) {
        this.user_id = user_id;
        this.receipt_no = receipt_no;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.type = type;
    }

    @Override
    public String toString() {
        // Every value is printed in quotes, so a null shows as 'null'.
        return "LinkedWarrantyResponse{" +
                "user_id='" + user_id + '\'' +
                ", receipt_no='" + receipt_no + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
