/*
 * Immutable, Serializable store record whose every field, hours and coordinates included, is set
 * once by the constructor exactly as given.
 */
package com.torneno.sales.model;

import java.io.Serializable;

/**
 * Coordinates are Strings, so any numeric use needs parsing outside this class.
 */
public class StoreInfo implements Serializable{

    // 店舗ID
    public final String id;
    // 店舗名
    public final String name;
    // 住所文字列
    public final String address;
    // 電話番号
    public final String tel;
    // 開店時間
    public final String business_hours_open;
    // 閉店時間
    public final String business_hours_close;
    // 緯度
    public final String latitude;
    // 経度
    public final String longitude;
    // 国
    public final String country;
    /**
     * open and close are kept apart from business_hours_open and business_hours_close; the
     * constructor fills each field from its own argument.
     */
    public final String open;
    public final String close;
    // 削除フラグ [ true:削除実施 false：削除未実施]
    public final boolean deleted;

    /**
     * Twelve positional arguments, eleven of them consecutive Strings, so a swapped pair still
     * compiles; callers must match this order exactly.
     */
    public StoreInfo(String id, String name, String address, String tel, String business_hours_open, String business_hours_close, String latitude, String longitude, String country, String open, String close, boolean deleted) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.tel = tel;
        this.business_hours_open = business_hours_open;
        this.business_hours_close = business_hours_close;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.open = open;
        this.close = close;
        this.deleted = deleted;
    }

    @Override
    public String toString() {
        // Coordinates print as their stored text, and deleted is quoted like the strings, e.g.
        // deleted='true'.
        return "StoreInfo{" +
                "id='" + id + "'" +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                ", business_hours_open='" + business_hours_open + '\'' +
                ", business_hours_close='" + business_hours_close + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", country='" + country + '\'' +
                ", open='" + open + '\'' +
                ", close='" + close + '\'' +
                ", deleted='" + deleted + '\'' +
                '}';
    }
}
