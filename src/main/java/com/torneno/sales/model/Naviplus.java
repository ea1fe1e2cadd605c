/*
 * Product entry with name, item code, image URL and type colour code, plus a favorite flag, the
 * only mutable field. typeColorCode is read from the JSON key mb_name, while the other fields use
 * their own names as keys.
 */
package com.torneno.sales.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * 商品情報クラス.
 */
public class Naviplus implements Serializable {
    /** 商品名称. */
    public final String name;
    /** 商品コード. */
    public final String item_code;
    /** 商品のイメージURL. */
    public final String img_url;
    /** マスタJoin用項目: 商品の色毎のコード. */
    @SerializedName("mb_name")
    public final String typeColorCode;
    /** お気に入りフラグ. */
    public boolean favorite = false;

    /**
     * Constructs
     */
    public Naviplus(final String name,
                    final String item_code,
                    final String img_url,
                    final String typeColorCode) {
        this.name = name;
        this.item_code = item_code;
        this.img_url = img_url;
        this.typeColorCode = typeColorCode;
    }

    /**
     * favorite is not a constructor parameter, so a new entry stays false until this is called;
     * the field is also public and can be set directly.
     */
    public void setFavorite(final boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public String toString() {
        return "Naviplus{" +
                "name='" + name + '\'' +
                ", item_code='" + item_code + '\'' +
                ", img_url='" + img_url + '\'' +
                ", typeColorCode='" + typeColorCode + '\'' +
                ", favorite=" + favorite +
                '}';
    }
}
