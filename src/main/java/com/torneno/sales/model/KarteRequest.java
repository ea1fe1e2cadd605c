/*
 * Request body for registering or updating a customer record: a name, a measurement type and
 * per-eye lens values (axis, cylinder, PD and sphere) for left and right. Each field maps to a
 * snake_case JSON key through SerializedName. Every value uses a boxed type, so an unset field
 * stays null rather than 0. Gson leaves null fields out of its output unless configured to
 * serialize nulls, so by default only values that were set are sent.
 */
package com.torneno.sales.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * お客様情報登録・更新リクエストクラス.
 */
public class KarteRequest implements Serializable {

    /** お客様様名 */
    @SerializedName("name")
    private String name;
    /** 左レンズの軸 */
    @SerializedName("axis_left")
    private Integer axisLeft;
    /** 右レンズの軸 */
    @SerializedName("axis_right")
    private Integer axisRight;
    /** 左レンズの乱視 */
    @SerializedName("cyl_left")
    private Float cylLeft;
    /** 右レンズの乱視 */
    @SerializedName("cyl_right")
    private Float cylRight;
    /** 左レンズのPD（瞳孔間距離）値 */
    @SerializedName("pd_left")
    private Float pdLeft;
    /** 右レンズのPD（瞳孔間距離）値 */
    @SerializedName("pd_right")
    private Float pdRight;
    /** 計測種別 */
    @SerializedName("perspective_type")
    private String perspectiveType;
    /** 左レンズの度数 */
    @SerializedName("sph_left")
    private Float sphLeft;
    /** 右レンズの度数 */
    @SerializedName("sph_right")
    private Float sphRight;

    /**
     * Any getter returns null for a value never set, so unboxing to int or float needs a null
     * check first.
     */
    public Integer getAxisLeft() {
        return axisLeft;
    }

    public Integer getAxisRight() {
        return axisRight;
    }

    public Float getCylLeft() {
        return cylLeft;
    }

    public Float getCylRight() {
        return cylRight;
    }

    public String getName() {
        return name;
    }

    public Float getPdLeft() {
        return pdLeft;
    }

    public Float getPdRight() {
        return pdRight;
    }

    public String getPerspectiveType() {
        return perspectiveType;
    }

    public Float getSphLeft() {
        return sphLeft;
    }

    public Float getSphRight() {
        return sphRight;
    }

    /**
     * Setters accept null, which clears a value so default Gson output again leaves it out.
     */
    public void setAxisLeft(Integer axisLeft) {
        this.axisLeft = axisLeft;
    }

    public void setAxisRight(Integer axisRight) {
        this.axisRight = axisRight;
    }

    public void setCylLeft(Float cylLeft) {
        this.cylLeft = cylLeft;
    }

    public void setCylRight(Float cylRight) {
        this.cylRight = cylRight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPdLeft(Float pdLeft) {
        this.pdLeft = pdLeft;
    }

    public void setPdRight(Float pdRight) {
        this.pdRight = pdRight;
    }

    public void setPerspectiveType(String perspectiveType) {
        this.perspectiveType = perspectiveType;
    }

    public void setSphLeft(Float sphLeft) {
        this.sphLeft = sphLeft;
    }

    public void setSphRight(Float sphRight) {
        this.sphRight = sphRight;
    }
}
