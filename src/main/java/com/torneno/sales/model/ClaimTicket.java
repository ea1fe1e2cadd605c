/*
 * Immutable, serializable record of one claim ticket, holding receipt, store, customer, lens and
 * frame details plus its claim state and timestamps. All fields are public finals set once by the
 * constructor, and toString prints each of them. Every date value here, including the purchase,
 * scheduled claim, created and updated dates, stays a raw string and is never parsed.
 */
package com.torneno.sales.model;

import java.io.Serializable;

public class ClaimTicket implements Serializable {
    public final String receipt_no;
    public final String retail_store_code;
    public final String retail_store_name;
    public final String retail_store_tel;
    public final String retail_store_staff_no;
    public final String purchase_date;
    public final String customer_name;
    public final String case_name;
    public final String box_no;
    public final String lens_name_right;
    public final String lens_name_left;
    public final String lens_color_code;
    public final String lens_exchange;
    public final String frame_code;
    /**
     * Primitive, so it can never be null, unlike the boxed diameters below.
     */
    public final boolean is_claimed;
    /**
     * Boxed Integer, so a left or right diameter can be absent as null.
     */
    public final Integer dia_left;
    public final Integer dia_right;
    public final String lens_coating;
    /**
     * Kept as a string, and nothing in this class compares it with the current date.
     */
    public final String scheduled_claim_date;
    public final String created_at;
    public final String updated_at;

    /**
     * The 21 parameters follow the field order and are stored unchanged without null checks.
     * Callers must pass them in exactly that order, because swapping two String arguments still
     * compiles.
     */
    public ClaimTicket(String receipt_no, String retail_store_code, String retail_store_name, String retail_store_tel, String retail_store_staff_no, String purchase_date, String customer_name, String case_name, String box_no, String lens_name_right, String lens_name_left, String lens_color_code, String lens_exchange, String frame_code, boolean is_claimed, Integer dia_left, Integer dia_right, String lens_coating, String scheduled_claim_date, String created_at, String updated_at) {
        this.receipt_no = receipt_no;
        this.retail_store_code = retail_store_code;
        this.retail_store_name = retail_store_name;
        this.retail_store_tel = retail_store_tel;
        this.retail_store_staff_no = retail_store_staff_no;
        this.purchase_date = purchase_date;
        this.customer_name = customer_name;
        this.case_name = case_name;
        this.box_no = box_no;
        this.lens_name_right = lens_name_right;
        this.lens_name_left = lens_name_left;
        this.lens_color_code = lens_color_code;
        this.lens_exchange = lens_exchange;
        this.frame_code = frame_code;
        this.is_claimed = is_claimed;
        this.dia_left = dia_left;
        this.dia_right = dia_right;
        this.lens_coating = lens_coating;
        this.scheduled_claim_date = scheduled_claim_date;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    /**
     * String fields and is_claimed are wrapped in quotes while the two diameters are not, so a
     * null string prints as null inside quotes.
     */
    @Override
    public String toString() {
        return "ClaimTicket{" +
                "receipt_no='" + receipt_no + '\'' +
                ", retail_store_code='" + retail_store_code + '\'' +
                ", retail_store_name='" + retail_store_name + '\'' +
                ", retail_store_tel='" + retail_store_tel + '\'' +
                ", retail_store_staff_no='" + retail_store_staff_no + '\'' +
                ", purchase_date='" + purchase_date + '\'' +
                ", customer_name='" + customer_name + '\'' +
                ", case_name='" + case_name + '\'' +
                ", box_no='" + box_no + '\'' +
                ", lens_name_right='" + lens_name_right + '\'' +
                ", lens_name_left='" + lens_name_left + '\'' +
                ", lens_color_code='" + lens_color_code + '\'' +
                ", lens_exchange='" + lens_exchange + '\'' +
                ", frame_code='" + frame_code + '\'' +
                ", is_claimed='" + is_claimed + '\'' +
                ", dia_left=" + dia_left +
                ", dia_right=" + dia_right +
                ", lens_coating='" + lens_coating + '\'' +
                ", scheduled_claim_date='" + scheduled_claim_date + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
