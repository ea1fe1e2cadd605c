/*
 * Two values that Gson reads and writes as Male and Female, each with a Japanese label.
 */
package com.torneno.sales.model;

import com.google.gson.annotations.SerializedName;

public enum Sex {
    @SerializedName("Male") MALE("男性"),
    @SerializedName("Female") FEMALE("女性");

    public final String displayName;

    Sex(String displayName) {
        this.displayName = displayName;
    }
}
