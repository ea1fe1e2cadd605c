/*
 * Response holding a user id and a list of prescriptions, each mapped from its JSON key through
 * SerializedName. prescriptions starts as null and stays null when the key is absent, so callers
 * must check before iterating.
 */
package com.torneno.sales.model;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * お客様情報クラス.
 */
public class KarteResponse implements Serializable {

    /** ユーザーID */
    @SerializedName("user_id")
    private String userId;
    /** 処方履歴リスト */
    @SerializedName("prescriptions")
    private List<Prescription> prescriptions = null;

    public List<Prescription> getPrescriptions() {
        return prescriptions;
    }

    public String getUserId() {
        return userId;
    }

    public void setPrescriptions(List<Prescription> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
