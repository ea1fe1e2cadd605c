/*
 * Mutable prescription record that Gson fills from JSON, each field bound to a snake_case key by
 * @SerializedName, with a plain getter and setter for every field. Right and left values sit in
 * parallel fields rather than in a per-eye object, so code that changes one eye must touch the
 * matching _right or _left field. Being Serializable, a Prescription can also be passed whole
 * wherever Java serialization is used.
 */
package com.torneno.sales.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no declared constructor Gson builds it through the implicit no-argument one, so a JSON key
 * that is absent leaves its float or int field at zero and its String field null.
 */
public class Prescription implements Serializable {
    /**
     * The annotated name, not the Java field name, is what must match the JSON key, so renaming
     * the field alone keeps the mapping.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("prescription_id")
    private String prescriptionId;
    @SerializedName("name")
    private String name;
    /**
     * Held as a raw String; nothing here checks it against the PerspectiveType constants, so any
     * text from the JSON is kept as is.
     */
    @SerializedName("perspective_type")
    private String perspectiveType;
    /**
     * A single value with no right or left pair, unlike most measurements here.
     */
    @SerializedName("vision")
    private float vision;
    /**
     * Axis values are ints while the other measurements are floats, so the JSON must supply whole
     * numbers for these two keys.
     */
    @SerializedName("axis_right")
    private int axisRight;
    @SerializedName("axis_left")
    private int axisLeft;
    @SerializedName("ep_right")
    private float epRight;
    @SerializedName("ep_left")
    private float epLeft;
    /**
     * Timestamps stay as strings; no date parsing or format check happens in this class.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("sph_right")
    private float sphRight;
    @SerializedName("sph_left")
    private float sphLeft;
    @SerializedName("cyl_right")
    private float cylRight;
    @SerializedName("cyl_left")
    private float cylLeft;
    @SerializedName("add_right")
    private float addRight;
    @SerializedName("add_left")
    private float addLeft;
    @SerializedName("pd_right")
    private float pdRight;
    @SerializedName("pd_left")
    private float pdLeft;
    /**
     * Each prism amount is paired with a separate String type field just below it, giving four
     * amount and type pairs across horizontal, vertical, right and left.
     */
    @SerializedName("prism_horizontal_right")
    private float prismHorizontalRight;
    @SerializedName("prism_horizontal_right_type")
    private String prismHorizontalRightType;
    @SerializedName("prism_vertical_right")
    private float prismVerticalRight;
    @SerializedName("prism_vertical_right_type")
    private String prismVerticalRightType;
    @SerializedName("prism_horizontal_left")
    private float prismHorizontalLeft;
    @SerializedName("prism_horizontal_left_type")
    private String prismHorizontalLeftType;
    @SerializedName("prism_vertical_left")
    private float prismVerticalLeft;
    @SerializedName("prism_vertical_left_type")
    private String prismVerticalLeftType;

    /**
     * Getters return the stored value directly, so a float read as zero may mean either a real
     * zero or a key that was absent.
     */
    public float getAddLeft() {
        return addLeft;
    }

    public float getAddRight() {
        return addRight;
    }

    public int getAxisLeft() {
        return axisLeft;
    }

    public int getAxisRight() {
        return axisRight;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public float getCylLeft() {
        return cylLeft;
    }

    public float getCylRight() {
        return cylRight;
    }

    public float getEpLeft() {
        return epLeft;
    }

    public float getEpRight() {
        return epRight;
    }

    public String getName() {
        return name;
    }

    public float getPdLeft() {
        return pdLeft;
    }

    public float getPdRight() {
        return pdRight;
    }

    public String getPerspectiveType() {
        return perspectiveType;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public float getPrismHorizontalLeft() {
        return prismHorizontalLeft;
    }

    public String getPrismHorizontalLeftType() {
        return prismHorizontalLeftType;
    }

    public float getPrismHorizontalRight() {
        return prismHorizontalRight;
    }

    public String getPrismHorizontalRightType() {
        return prismHorizontalRightType;
    }

    public float getPrismVerticalLeft() {
        return prismVerticalLeft;
    }

    public String getPrismVerticalLeftType() {
        return prismVerticalLeftType;
    }

    public float getPrismVerticalRight() {
        return prismVerticalRight;
    }

    public String getPrismVerticalRightType() {
        return prismVerticalRightType;
    }

    public float getSphLeft() {
        return sphLeft;
    }

    public float getSphRight() {
        return sphRight;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public float getVision() {
        return vision;
    }

    /**
     * Setters assign without range or sign checks, so callers own the validity of every value they
     * store.
     */
    public void setAddLeft(float addLeft) {
        this.addLeft = addLeft;
    }

    public void setAddRight(float addRight) {
        this.addRight = addRight;
    }

    public void setAxisLeft(int axisLeft) {
        this.axisLeft = axisLeft;
    }

    public void setAxisRight(int axisRight) {
        this.axisRight = axisRight;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCylLeft(float cylLeft) {
        this.cylLeft = cylLeft;
    }

    public void setCylRight(float cylRight) {
        this.cylRight = cylRight;
    }

    public void setEpLeft(float epLeft) {
        this.epLeft = epLeft;
    }

    public void setEpRight(float epRight) {
        this.epRight = epRight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPdLeft(float pdLeft) {
        this.pdLeft = pdLeft;
    }

    public void setPdRight(float pdRight) {
        this.pdRight = pdRight;
    }

    /**
     * Accepts any String, including null, with no check against PerspectiveType.
     */
    public void setPerspectiveType(String perspectiveType) {
        this.perspectiveType = perspectiveType;
    }

    /**
     * Changes only this object; if it is later serialized with Gson, the new value is written
     * under prescription_id.
     */
    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrismHorizontalLeft(float prismHorizontalLeft) {
        this.prismHorizontalLeft = prismHorizontalLeft;
    }

    public void setPrismHorizontalLeftType(String prismHorizontalLeftType) {
        this.prismHorizontalLeftType = prismHorizontalLeftType;
    }

    public void setPrismHorizontalRight(float prismHorizontalRight) {
        this.prismHorizontalRight = prismHorizontalRight;
    }

    public void setPrismHorizontalRightType(String prismHorizontalRightType) {
        this.prismHorizontalRightType = prismHorizontalRightType;
    }

    public void setPrismVerticalLeft(float prismVerticalLeft) {
        this.prismVerticalLeft = prismVerticalLeft;
    }

    public void setPrismVerticalLeftType(String prismVerticalLeftType) {
        this.prismVerticalLeftType = prismVerticalLeftType;
    }

    public void setPrismVerticalRight(float prismVerticalRight) {
        this.prismVerticalRight = prismVerticalRight;
    }

    public void setPrismVerticalRightType(String prismVerticalRightType) {
        this.prismVerticalRightType = prismVerticalRightType;
    }

    public void setSphLeft(float sphLeft) {
        this.sphLeft = sphLeft;
    }

    public void setSphRight(float sphRight) {
        this.sphRight = sphRight;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * userId and prescriptionId have independent setters, so changing one does not update the
     * other.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVision(float vision) {
        this.vision = vision;
    }

}
