/*
 * Holds one warranty card record: the customer and store details, left and right lens
 * measurements, and the warranty dates, fixed once the card is built. Cards are made through the
 * nested Builder, either empty or seeded from an existing card for copy-and-change, and the
 * protected no-arg constructor leaves every field null for reflective JSON readers. Besides plain
 * data, the class derives three values: a dashed code with two check digits taken from receipt_no,
 * a display form of the warranty start that swaps a placeholder in for a missing or sentinel date,
 * and an expiry check built on that start date. The nested Perspective enum maps JSON type strings
 * to constants through its own Gson deserializer.
 */
package com.torneno.sales.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import logging.Logger;
import app.support.DateUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * Every field is public and final, so a card cannot change after construction, and it implements
 * Serializable so it can be serialized whole. The snake_case field names match Gson's default
 * naming, so JSON keys map onto them directly. Most measurements stay as raw strings and are never
 * parsed here, so this class adds no check on their format.
 */
public class WarrantyCard implements Serializable {
    public final String add_left;
    public final String add_right;
    public final String axis_left;
    public final String axis_right;
    public final String created_at;
    public final String customer_name;
    public final String cyl_left;
    public final String cyl_right;
    /**
     * dia_left and dia_right are boxed Integers, so a missing value stays null rather than 0;
     * unboxing them without a null check throws.
     */
    public final Integer dia_left;
    public final Integer dia_right;
    public final String ep_left;
    public final String ep_right;
    /**
     * Boxed like the diameters, so null means the value was absent, not zero exchanges.
     */
    public final Integer exchanged_count;
    public final String frame_code;
    public final String lens_coating;
    public final String lens_color_code;
    public final String lens_exchange;
    public final String lens_name_left;
    public final String lens_name_right;
    public final String measurement_type;
    public final String original_receipt_no;
    public final String pd_left;
    public final String pd_right;
    /**
     * Filled through Perspective.Deserializer when read from JSON, so an unknown or non-string
     * type value leaves this null instead of failing the whole parse.
     */
    public final Perspective perspective_type;
    public final String prism_horizontal_left;
    public final String prism_horizontal_left_type;
    public final String prism_horizontal_right;
    public final String prism_horizontal_right_type;
    public final String prism_vertical_left;
    public final String prism_vertical_left_type;
    public final String prism_vertical_right;
    public final String prism_vertical_right_type;
    public final String production_note;
    public final String purchase_date;
    /**
     * getPowerCode reads this value and needs it non-null; any length other than 13 gives an empty
     * code.
     */
    public final String receipt_no;
    public final String retail_store_code;
    public final String retail_store_name;
    public final String retail_store_tel;
    public final String retail_store_staff_no;
    public final String signature_file_url;
    public final String sph_left;
    public final String sph_right;
    public final String updated_at;
    public final String vision;
    /**
     * Raw warranty start as received. It may be null or WARRANTY_FROM_DEFAULT, so use
     * getWarrantyFrom for display and isExpired for the expiry rule; both treat those two values
     * as "no start date".
     */
    public final String warranty_from;
    public final String warranty_items;

    /**
     * Runs through an empty Builder, so every field ends up null. This gives reflective
     * deserializers such as Gson a constructor to call before they write the real field values.
     */
    protected WarrantyCard() {
        this(WarrantyCard.newBuilder());
    }

    /**
     * Copies each builder value into the final fields through the Builder's static getters. The
     * card keeps its own references, so changing or reusing the builder afterwards does not change
     * a card already built.
     */
    protected WarrantyCard(Builder builder) {
        this.add_left = Builder.getAddLeft(builder);
        this.add_right = Builder.getAddRight(builder);
        this.axis_left = Builder.getAxisLeft(builder);
        this.axis_right = Builder.getAxisRight(builder);
        this.created_at = Builder.getCreatedAt(builder);
        this.customer_name = Builder.getCustomerName(builder);
        this.cyl_left = Builder.getCylLeft(builder);
        this.cyl_right = Builder.getCylRight(builder);
        this.dia_left = Builder.getDiaLeft(builder);
        this.dia_right = Builder.getDiaRight(builder);
        this.ep_left = Builder.getEpLeft(builder);
        this.ep_right = Builder.getEpRight(builder);
        this.exchanged_count = Builder.getExchangedCount(builder);
        this.frame_code = Builder.getFrameCode(builder);
        this.lens_coating = Builder.getLensCoating(builder);
        this.lens_color_code = Builder.getLensColorCode(builder);
        this.lens_exchange = Builder.getLensExchange(builder);
        this.lens_name_left = Builder.getLensNameLeft(builder);
        this.lens_name_right = Builder.getLensNameRight(builder);
        this.measurement_type = Builder.getMeasurementType(builder);
        this.original_receipt_no = Builder.getOriginalReceiptNo(builder);
        this.pd_left = Builder.getPdLeft(builder);
        this.pd_right = Builder.getPdRight(builder);
        this.perspective_type = Builder.getPerspectiveType(builder);
        this.prism_horizontal_left = Builder.getPrismHorizontalLeft(builder);
        this.prism_horizontal_left_type = Builder.getPrismHorizontalLeftType(builder);
        this.prism_horizontal_right = Builder.getPrismHorizontalRight(builder);
        this.prism_horizontal_right_type = Builder.getPrismHorizontalRightType(builder);
        this.prism_vertical_left = Builder.getPrismVerticalLeft(builder);
        this.prism_vertical_left_type = Builder.getPrismVerticalLeftType(builder);
        this.prism_vertical_right = Builder.getPrismVerticalRight(builder);
        this.prism_vertical_right_type = Builder.getPrismVerticalRightType(builder);
        this.production_note = Builder.getProductionNote(builder);
        this.purchase_date = Builder.getPurchaseDate(builder);
        this.receipt_no = Builder.getReceiptNo(builder);
        this.retail_store_code = Builder.getRetailStoreCode(builder);
        this.retail_store_name = Builder.getRetailStoreName(builder);
        this.retail_store_tel = Builder.getRetailStoreTel(builder);
        this.retail_store_staff_no = Builder.getRetailStoreStaffNo(builder);
        this.signature_file_url = Builder.getSignatureFileUrl(builder);
        this.sph_left = Builder.getSphLeft(builder);
        this.sph_right = Builder.getSphRight(builder);
        this.updated_at = Builder.getUpdatedAt(builder);
        this.vision = Builder.getVision(builder);
        this.warranty_from = Builder.getWarrantyFrom(builder);
        this.warranty_items = Builder.getWarrantyItems(builder);
    }

    /**
     * Starts a builder with every field null; the private Builder constructor makes this and
     * newBuilder(WarrantyCard) the only ways to get one.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Seeds a new builder with every field of the given card, so a caller can change a few values
     * and build a new card while the source card stays as it is. The argument must be non-null,
     * because each field is read from it directly.
     */
    public static Builder newBuilder(WarrantyCard warrantyCard) {
        return WarrantyCard.newBuilder()
                .add_left(warrantyCard.add_left)
                .add_right(warrantyCard.add_right)
                .axis_left(warrantyCard.axis_left)
                .axis_right(warrantyCard.axis_right)
                .created_at(warrantyCard.created_at)
                .customer_name(warrantyCard.customer_name)
                .cyl_left(warrantyCard.cyl_left)
                .cyl_right(warrantyCard.cyl_right)
                .dia_left(warrantyCard.dia_left)
                .dia_right(warrantyCard.dia_right)
                .ep_left(warrantyCard.ep_left)
                .ep_right(warrantyCard.ep_right)
                .exchanged_count(warrantyCard.exchanged_count)
                .frame_code(warrantyCard.frame_code)
                .lens_coating(warrantyCard.lens_coating)
                .lens_color_code(warrantyCard.lens_color_code)
                .lens_exchange(warrantyCard.lens_exchange)
                .lens_name_left(warrantyCard.lens_name_left)
                .lens_name_right(warrantyCard.lens_name_right)
                .measurement_type(warrantyCard.measurement_type)
                .original_receipt_no(warrantyCard.original_receipt_no)
                .pd_left(warrantyCard.pd_left)
                .pd_right(warrantyCard.pd_right)
                .perspective_type(warrantyCard.perspective_type)
                .prism_horizontal_left(warrantyCard.prism_horizontal_left)
                .prism_horizontal_left_type(warrantyCard.prism_horizontal_left_type)
                .prism_horizontal_right(warrantyCard.prism_horizontal_right)
                .prism_horizontal_right_type(warrantyCard.prism_horizontal_right_type)
                .prism_vertical_left(warrantyCard.prism_vertical_left)
                .prism_vertical_left_type(warrantyCard.prism_vertical_left_type)
                .prism_vertical_right(warrantyCard.prism_vertical_right)
                .prism_vertical_right_type(warrantyCard.prism_vertical_right_type)
                .production_note(warrantyCard.production_note)
                .purchase_date(warrantyCard.purchase_date)
                .receipt_no(warrantyCard.receipt_no)
                .retail_store_code(warrantyCard.retail_store_code)
                .retail_store_name(warrantyCard.retail_store_name)
                .retail_store_tel(warrantyCard.retail_store_tel)
                .retail_store_staff_no(warrantyCard.retail_store_staff_no)
                .signature_file_url(warrantyCard.signature_file_url)
                .sph_left(warrantyCard.sph_left)
                .sph_right(warrantyCard.sph_right)
                .updated_at(warrantyCard.updated_at)
                .vision(warrantyCard.vision)
                .warranty_from(warrantyCard.warranty_from)
                .warranty_items(warrantyCard.warranty_items);
    }

    /**
     * Placeholder text that getWarrantyFrom returns in place of a missing or sentinel warranty
     * start.
     */
    private static final String WARRANTY_FROM_ALTER = "(初回お渡し日)";
    /**
     * Sentinel start date that isWarrantyFromDefault treats the same as null.
     */
    private static final String WARRANTY_FROM_DEFAULT = "1900-01-01";

    /**
     * Only an exact string match with the sentinel counts as default; the same date written in
     * another format is treated as a real start date. null is tested first, so the equals call
     * never sees it.
     */
    private boolean isWarrantyFromDefault() {
        return (warranty_from == null || WARRANTY_FROM_DEFAULT.equals(this.warranty_from));
    }

    /**
     * Builds the code from the 11 characters after the first two of receipt_no and appends two
     * check digits. Example: receipt_no "XX12345678901" gives substring "12345678901"; odd
     * positions 1,3,5,7,9,1 sum to 26, even positions 2,4,6,8,0 sum to 20; a = (20 + 78) % 10 = 8,
     * so the first check digit is 2; b = (26 + (20 + 2) * 3) % 10 = 2, so the second is 8; the
     * result is "123456-7890128".
     */
    public String getPowerCode() {
        // Any length other than 13 yields an empty string instead of a partial code, which also
        // keeps the fixed substring offsets below in range. A null receipt_no throws here.
        if (receipt_no.length() != 13)
            return "";
        // Drops the first two characters; only the remaining 11 take part in the sums and the
        // output.
        String substring = receipt_no.substring(2);
        char[] cArr = substring.toCharArray();
        // 1-based position counter, so the first digit of the substring counts as odd.
        int i = 1;

        int oddPos = 0;
        int evenPos = 0;
        for (char c : cArr) {
            // Turns the character into its digit value by its distance from '0'; the sums assume
            // each character is a decimal digit.
            int d = c - '0';


            // Splits the digits into two groups by the parity of their position; the check-digit
            // formulas weight the groups differently.
            if (i % 2 == 0) {
                evenPos += d;
            } else {
                oddPos += d;
            }

            i++;


        }

        // two check digits, each weighting one digit group by 3
        int a = (evenPos + oddPos * 3) % 10;
        // Maps the remainder to the digit that would bring the weighted sum up to a multiple of
        // 10, with 0 staying 0 so the result is always one digit: a = 8 gives 2, and a = 0 gives
        // 0.
        int checkDgiit1 = a == 0 ? 0 : 10 - a;
        // The first check digit is added to the even-position sum before weighting, so the second
        // check digit also depends on the first and the two must be computed in this order.
        int b = (oddPos + (evenPos + checkDgiit1) * 3) % 10;
        int checkDgiit2 = b == 0 ? 0 : 10 - b;
        // The first six digits, a dash, the last five digits, then both check digits: 14
        // characters in total for a 13-character receipt number.
        return substring.substring(0, 6) + "-" +
                substring.substring(6) +
                checkDgiit1 +
                checkDgiit2;
    }

    /**
     * Display form of the warranty start: the raw value, or WARRANTY_FROM_ALTER when the value is
     * null or the sentinel.
     */
    public String getWarrantyFrom() {
        return isWarrantyFromDefault() ? WARRANTY_FROM_ALTER : warranty_from;
    }

    /**
     * A card with no real start date is never expired; the short-circuit also keeps null and the
     * sentinel away from DateUtils. Otherwise the result comes from comparing warranty_from with
     * the current time through DateUtils.isOlderThanSixMonths, so the same card can change from
     * not expired to expired between calls.
     */
    public boolean isExpired() {
        return !isWarrantyFromDefault() && DateUtils.isOlderThanSixMonths(Calendar.getInstance(), warranty_from);
    }

    /**
     * Lists every field, with some values wrapped in single quotes and others bare; null fields
     * print as the word null. The output includes the customer name and store details, so it
     * carries personal data wherever it is logged.
     */
    @Override
    public String toString() {
        return "WarrantyCard{" +
                "add_left=" + add_left +
                ", add_right=" + add_right +
                ", axis_left=" + axis_left +
                ", axis_right=" + axis_right +
                ", created_at='" + created_at + '\'' +
                ", customer_name='" + customer_name + '\'' +
                ", cyl_left=" + cyl_left +
                ", cyl_right=" + cyl_right +
                ", dia_left=" + dia_left +
                ", dia_right=" + dia_right +
                ", ep_left=" + ep_left +
                ", ep_right=" + ep_right +
                ", exchanged_count=" + exchanged_count +
                ", frame_code='" + frame_code + '\'' +
                ", lens_coating='" + lens_coating + '\'' +
                ", lens_color_code='" + lens_color_code + '\'' +
                ", lens_exchange='" + lens_exchange + '\'' +
                ", lens_name_left='" + lens_name_left + '\'' +
                ", lens_name_right='" + lens_name_right + '\'' +
                ", measurement_type='" + measurement_type + '\'' +
                ", original_receipt_no='" + original_receipt_no + '\'' +
                ", pd_left=" + pd_left +
                ", pd_right=" + pd_right +
                ", perspective_type=" + perspective_type +
                ", prism_horizontal_left=" + prism_horizontal_left +
                ", prism_horizontal_left_type='" + prism_horizontal_left_type + '\'' +
                ", prism_horizontal_right=" + prism_horizontal_right +
                ", prism_horizontal_right_type='" + prism_horizontal_right_type + '\'' +
                ", prism_vertical_left=" + prism_vertical_left +
                ", prism_vertical_left_type='" + prism_vertical_left_type + '\'' +
                ", prism_vertical_right=" + prism_vertical_right +
                ", prism_vertical_right_type='" + prism_vertical_right_type + '\'' +
                ", production_note='" + production_note + '\'' +
                ", purchase_date='" + purchase_date + '\'' +
                ", receipt_no='" + receipt_no + '\'' +
                ", retail_store_code='" + retail_store_code + '\'' +
                ", retail_store_name='" + retail_store_name + '\'' +
                ", retail_store_tel='" + retail_store_tel + '\'' +
                ", retail_store_staff_no='" + retail_store_staff_no + '\'' +
                ", signature_file_url='" + signature_file_url + '\'' +
                ", sph_left=" + sph_left +
                ", sph_right=" + sph_right +
                ", updated_at='" + updated_at + '\'' +
                ", vision=" + vision +
                ", warranty_from='" + warranty_from + '\'' +
                ", warranty_items='" + warranty_items + '\'' +
                '}';
    }

    /**
     * Tells Gson to use the nested Deserializer wherever a Perspective is read, including the
     * perspective_type field, in place of Gson's default enum handling.
     */
    @JsonAdapter(Perspective.Deserializer.class)
    public enum Perspective {
        /**
         * Each constant pairs its JSON type string with a display label; ofType matches on the
         * type string only.
         */
        DISTANT("distant", "遠"),
        CLOSE("close", "近"),
        DISTANT_CLOSE("distant_close", "遠近 "),
        MIDDLE_CLOSE("middle_close", "中近 "),
        CLOSE_CLOSE("close_close", "近近 ");
        /**
         * Cached once, because values() returns a new array copy on every call and ofType would
         * otherwise allocate on each lookup.
         */
        private final static Perspective[] values = Perspective.values();
        public final String type;
        public final String label;

        /**
         * Enum constructor; the two strings are stored unchanged, including any trailing
         * whitespace in a label.
         */
        Perspective(String type, String label) {
            this.type = type;
            this.label = label;
        }

        /**
         * Linear search over the cached constants. Returns null, not an exception, when no type
         * matches, including for a null argument, so callers must handle null.
         */
        public static Perspective ofType(String type) {
            for (Perspective perspective : values) {
                // Matching is exact and case-sensitive, so "Distant" does not match DISTANT.
                // Calling equals on the constant's type keeps a null argument from throwing.
                if (perspective.type.equals(type)) {
                    return perspective;
                }
            }
            return null;
        }

        /**
         * Reads the JSON value as a string and resolves it through ofType, so unknown strings
         * become null instead of a parse error.
         */
        public static class Deserializer
                implements JsonDeserializer<Perspective>{
            @Override
            public Perspective deserialize(
                    JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
                try {
                    // A string that matches no type returns null here through ofType.
                    return Perspective.ofType(jsonElement.getAsString());
                } catch (ClassCastException ex) {
                    // Only ClassCastException is caught and logged; any other exception thrown
                    // while reading the element passes to the caller.
                    Logger.error(ex);
                }
                // Reached only after the caught exception, so the field is left null and the rest
                // of the card still parses.
                return null;
            }
        }

    }

    /**
     * Mutable holder for the same fields as WarrantyCard, set either through the public chained
     * methods or the package-private static setters, and read by the WarrantyCard constructor
     * through the static getters. No method here checks a value, and building makes no copy checks
     * either, so any missing field simply ends up null on the card.
     */
    public static final class Builder {
        private String add_left;
        private String add_right;
        private String axis_left;
        private String axis_right;
        private String created_at;
        private String customer_name;
        private String cyl_left;
        private String cyl_right;
        private Integer dia_left;
        private Integer dia_right;
        private String ep_left;
        private String ep_right;
        private Integer exchanged_count;
        private String frame_code;
        private String lens_coating;
        private String lens_color_code;
        private String lens_exchange;
        private String lens_name_left;
        private String lens_name_right;
        private String measurement_type;
        private String original_receipt_no;
        private String pd_left;
        private String pd_right;
        private Perspective perspective_type;
        private String prism_horizontal_left;
        private String prism_horizontal_left_type;
        private String prism_horizontal_right;
        private String prism_horizontal_right_type;
        private String prism_vertical_left;
        private String prism_vertical_left_type;
        private String prism_vertical_right;
        private String prism_vertical_right_type;
        private String production_note;
        private String purchase_date;
        private String receipt_no;
        private String retail_store_code;
        private String retail_store_name;
        private String retail_store_tel;
        private String retail_store_staff_no;
        private String signature_file_url;
        private String sph_left;
        private String sph_right;
        private String updated_at;
        private String vision;
        private String warranty_from;
        private String warranty_items;

        /**
         * Private, so builders come only from WarrantyCard.newBuilder.
         */
        private Builder() {
        }

        /**
         * The static getters take the builder as an argument and are package-private; the
         * WarrantyCard constructor reads every field through them.
         */
        static String getPrismHorizontalRight( Builder builder ) {
            return builder.prism_horizontal_right;
        }

        /**
         * The static setters change the given builder in place and return nothing, so unlike the
         * chained methods they cannot be strung together.
         */
        static  void setProductionNote( Builder builder, String production_note ) {
            builder.production_note = production_note;
        }

        static  String getPrismHorizontalRightType( Builder builder ) {
            return builder.prism_horizontal_right_type;
        }

        static  void setPurchaseDate( Builder builder, String purchase_date ) {
            builder.purchase_date = purchase_date;
        }

        static  String getPrismVerticalLeft( Builder builder ) {
            return builder.prism_vertical_left;
        }

        /**
         * Stores receipt_no that getPowerCode later reads; a value that is not 13 characters long
         * still builds but yields an empty code.
         */
        static  void setReceiptNo( Builder builder, String receipt_no ) {
            builder.receipt_no = receipt_no;
        }

        static  String getPrismVerticalLeftType( Builder builder ) {
            return builder.prism_vertical_left_type;
        }

        static  void setRetailStoreCode( Builder builder, String retail_store_code ) {
            builder.retail_store_code = retail_store_code;
        }

        static  String getPrismVerticalRight( Builder builder ) {
            return builder.prism_vertical_right;
        }

        static  void setRetailStoreName( Builder builder, String retail_store_name ) {
            builder.retail_store_name = retail_store_name;
        }

        static  String getPrismVerticalRightType( Builder builder ) {
            return builder.prism_vertical_right_type;
        }

        static  void setRetailStoreStaffNo( Builder builder, String retail_store_staff_no ) {
            builder.retail_store_staff_no = retail_store_staff_no;
        }

        static  String getProductionNote( Builder builder ) {
            return builder.production_note;
        }

        static  void setRetailStoreTel( Builder builder, String retail_store_tel ) {
            builder.retail_store_tel = retail_store_tel;
        }

        static  String getPurchaseDate( Builder builder ) {
            return builder.purchase_date;
        }

        static  void setSignatureFileUrl( Builder builder, String signature_file_url ) {
            builder.signature_file_url = signature_file_url;
        }

        static  String getReceiptNo( Builder builder ) {
            return builder.receipt_no;
        }

        static  void setSphLeft( Builder builder, String sph_left ) {
            builder.sph_left = sph_left;
        }

        static  String getRetailStoreCode( Builder builder ) {
            return builder.retail_store_code;
        }

        static  void setSphRight( Builder builder, String sph_right ) {
            builder.sph_right = sph_right;
        }

        static  String getRetailStoreName( Builder builder ) {
            return builder.retail_store_name;
        }

        static  void setUpdatedAt( Builder builder, String updated_at ) {
            builder.updated_at = updated_at;
        }

        static  String getRetailStoreStaffNo( Builder builder ) {
            return builder.retail_store_staff_no;
        }

        static  void setVision( Builder builder, String vision ) {
            builder.vision = vision;
        }

        static  String getRetailStoreTel( Builder builder ) {
            return builder.retail_store_tel;
        }

        /**
         * Null or the sentinel string here makes the built card show WARRANTY_FROM_ALTER and never
         * report as expired.
         */
        static  void setWarrantyFrom( Builder builder, String warranty_from ) {
            builder.warranty_from = warranty_from;
        }

        static  String getSignatureFileUrl( Builder builder ) {
            return builder.signature_file_url;
        }

        static  void setWarrantyItems( Builder builder, String warranty_items ) {
            builder.warranty_items = warranty_items;
        }

        static  String getSphLeft( Builder builder ) {
            return builder.sph_left;
        }

        static  String getSphRight( Builder builder ) {
            return builder.sph_right;
        }

        static  String getUpdatedAt( Builder builder ) {
            return builder.updated_at;
        }

        static  String getVision( Builder builder ) {
            return builder.vision;
        }

        static  String getWarrantyFrom( Builder builder ) {
            return builder.warranty_from;
        }

        static  String getWarrantyItems( Builder builder ) {
            return builder.warranty_items;
        }

        static  void setAddLeft( Builder builder, String add_left ) {
            builder.add_left = add_left;
        }

        static  void setAddRight( Builder builder, String add_right ) {
            builder.add_right = add_right;
        }

        static  void setAxisLeft( Builder builder, String axis_left ) {
            builder.axis_left = axis_left;
        }

        static  void setAxisRight( Builder builder, String axis_right ) {
            builder.axis_right = axis_right;
        }

        static  void setCreatedAt( Builder builder, String created_at ) {
            builder.created_at = created_at;
        }

        static  void setCustomerName( Builder builder, String customer_name ) {
            builder.customer_name = customer_name;
        }

        static  String getAddLeft( Builder builder ) {
            return builder.add_left;
        }

        static  void setCylLeft( Builder builder, String cyl_left ) {
            builder.cyl_left = cyl_left;
        }

        static  String getAddRight( Builder builder ) {
            return builder.add_right;
        }

        static  void setCylRight( Builder builder, String cyl_right ) {
            builder.cyl_right = cyl_right;
        }

        static  String getAxisLeft( Builder builder ) {
            return builder.axis_left;
        }

        /**
         * Takes a boxed Integer, so null can be stored and passes through to the card unchanged.
         */
        static  void setDiaLeft( Builder builder, Integer dia_left ) {
            builder.dia_left = dia_left;
        }

        static  String getAxisRight( Builder builder ) {
            return builder.axis_right;
        }

        static  void setDiaRight( Builder builder, Integer dia_right ) {
            builder.dia_right = dia_right;
        }

        static  String getCreatedAt( Builder builder ) {
            return builder.created_at;
        }

        static  void setEpLeft( Builder builder, String ep_left ) {
            builder.ep_left = ep_left;
        }

        static  String getCustomerName( Builder builder ) {
            return builder.customer_name;
        }

        static  void setEpRight( Builder builder, String ep_right ) {
            builder.ep_right = ep_right;
        }

        static  String getCylLeft( Builder builder ) {
            return builder.cyl_left;
        }

        static  void setExchangedCount( Builder builder, Integer exchanged_count ) {
            builder.exchanged_count = exchanged_count;
        }

        static  String getCylRight( Builder builder ) {
            return builder.cyl_right;
        }

        static  void setFrameCode( Builder builder, String frame_code ) {
            builder.frame_code = frame_code;
        }

        static  Integer getDiaLeft( Builder builder ) {
            return builder.dia_left;
        }

        static  void setLensCoating( Builder builder, String lens_coating ) {
            builder.lens_coating = lens_coating;
        }

        static  Integer getDiaRight( Builder builder ) {
            return builder.dia_right;
        }

        static  void setLensColorCode( Builder builder, String lens_color_code ) {
            builder.lens_color_code = lens_color_code;
        }

        static  String getEpLeft( Builder builder ) {
            return builder.ep_left;
        }

        static  void setLensExchange( Builder builder, String lens_exchange ) {
            builder.lens_exchange = lens_exchange;
        }

        static  String getEpRight( Builder builder ) {
            return builder.ep_right;
        }

        static  void setLensNameLeft( Builder builder, String lens_name_left ) {
            builder.lens_name_left = lens_name_left;
        }

        static  Integer getExchangedCount( Builder builder ) {
            return builder.exchanged_count;
        }

        static  void setLensNameRight( Builder builder, String lens_name_right ) {
            builder.lens_name_right = lens_name_right;
        }

        static  String getFrameCode( Builder builder ) {
            return builder.frame_code;
        }

        static  void setMeasurementType( Builder builder, String measurement_type ) {
            builder.measurement_type = measurement_type;
        }

        static  String getLensCoating( Builder builder ) {
            return builder.lens_coating;
        }

        static  void setOriginalReceiptNo( Builder builder, String original_receipt_no ) {
            builder.original_receipt_no = original_receipt_no;
        }

        static  String getLensColorCode( Builder builder ) {
            return builder.lens_color_code;
        }

        static  void setPdLeft( Builder builder, String pd_left ) {
            builder.pd_left = pd_left;
        }

        static  String getLensExchange( Builder builder ) {
            return builder.lens_exchange;
        }

        static  void setPdRight( Builder builder, String pd_right ) {
            builder.pd_right = pd_right;
        }

        static  String getLensNameLeft( Builder builder ) {
            return builder.lens_name_left;
        }

        /**
         * Accepts null, which the card keeps the same way as an unknown type read from JSON.
         */
        static  void setPerspectiveType( Builder builder, Perspective perspective_type ) {
            builder.perspective_type = perspective_type;
        }

        static  String getLensNameRight( Builder builder ) {
            return builder.lens_name_right;
        }

        static  void setPrismHorizontalLeft( Builder builder, String prism_horizontal_left ) {
            builder.prism_horizontal_left = prism_horizontal_left;
        }

        static  String getMeasurementType( Builder builder ) {
            return builder.measurement_type;
        }

        static  void setPrismHorizontalLeftType( Builder builder, String prism_horizontal_left_type ) {
            builder.prism_horizontal_left_type = prism_horizontal_left_type;
        }

        static  String getOriginalReceiptNo( Builder builder ) {
            return builder.original_receipt_no;
        }

        static  void setPrismHorizontalRight( Builder builder, String prism_horizontal_right ) {
            builder.prism_horizontal_right = prism_horizontal_right;
        }

        static  String getPdLeft( Builder builder ) {
            return builder.pd_left;
        }

        static  void setPrismHorizontalRightType( Builder builder, String prism_horizontal_right_type ) {
            builder.prism_horizontal_right_type = prism_horizontal_right_type;
        }

        static  String getPdRight( Builder builder ) {
            return builder.pd_right;
        }

        static  void setPrismVerticalLeft( Builder builder, String prism_vertical_left ) {
            builder.prism_vertical_left = prism_vertical_left;
        }

        static  Perspective getPerspectiveType( Builder builder ) {
            return builder.perspective_type;
        }

        static  void setPrismVerticalLeftType( Builder builder, String prism_vertical_left_type ) {
            builder.prism_vertical_left_type = prism_vertical_left_type;
        }

        static  String getPrismHorizontalLeft( Builder builder ) {
            return builder.prism_horizontal_left;
        }

        static  void setPrismVerticalRight( Builder builder, String prism_vertical_right ) {
            builder.prism_vertical_right = prism_vertical_right;
        }

        static  String getPrismHorizontalLeftType( Builder builder ) {
            return builder.prism_horizontal_left_type;
        }

        static  void setPrismVerticalRightType( Builder builder, String prism_vertical_right_type ) {
            builder.prism_vertical_right_type = prism_vertical_right_type;
        }

        /**
         * Each chained method overwrites one field and returns this builder; calling one twice
         * keeps the last value.
         */
        public Builder add_left(String add_left) {
            this.add_left = add_left;
            return this;
        }

        public Builder add_right(String add_right) {
            this.add_right = add_right;
            return this;
        }

        public Builder axis_left(String axis_left) {
            this.axis_left = axis_left;
            return this;
        }

        public Builder axis_right(String axis_right) {
            this.axis_right = axis_right;
            return this;
        }

        /**
         * May be called more than once; each call makes a separate card from the builder's values
         * at that moment.
         */
        public WarrantyCard build() {
            return new WarrantyCard(this);
        }

        public Builder created_at(String created_at) {
            this.created_at = created_at;
            return this;
        }

        public Builder customer_name(String customer_name) {
            this.customer_name = customer_name;
            return this;
        }

        public Builder cyl_left(String cyl_left) {
            this.cyl_left = cyl_left;
            return this;
        }

        public Builder cyl_right(String cyl_right) {
            this.cyl_right = cyl_right;
            return this;
        }

        /**
         * Null is accepted and kept; no default diameter is applied.
         */
        public Builder dia_left(Integer dia_left) {
            this.dia_left = dia_left;
            return this;
        }

        public Builder dia_right(Integer dia_right) {
            this.dia_right = dia_right;
            return this;
        }

        public Builder ep_left(String ep_left) {
            this.ep_left = ep_left;
            return this;
        }

        public Builder ep_right(String ep_right) {
            this.ep_right = ep_right;
            return this;
        }

        /**
         * Null here means the built card has no exchange count, not a count of zero.
         */
        public Builder exchanged_count(Integer exchanged_count) {
            this.exchanged_count = exchanged_count;
            return this;
        }

        public Builder frame_code(String frame_code) {
            this.frame_code = frame_code;
            return this;
        }

        public Builder lens_coating(String lens_coating) {
            this.lens_coating = lens_coating;
            return this;
        }

        public Builder lens_color_code(String lens_color_code) {
            this.lens_color_code = lens_color_code;
            return this;
        }

        public Builder lens_exchange(String lens_exchange) {
            this.lens_exchange = lens_exchange;
            return this;
        }

        public Builder lens_name_left(String lens_name_left) {
            this.lens_name_left = lens_name_left;
            return this;
        }

        public Builder lens_name_right(String lens_name_right) {
            this.lens_name_right = lens_name_right;
            return this;
        }

        public Builder measurement_type(String measurement_type) {
            this.measurement_type = measurement_type;
            return this;
        }

        public Builder original_receipt_no(String original_receipt_no) {
            this.original_receipt_no = original_receipt_no;
            return this;
        }

        public Builder pd_left(String pd_left) {
            this.pd_left = pd_left;
            return this;
        }

        public Builder pd_right(String pd_right) {
            this.pd_right = pd_right;
            return this;
        }

        /**
         * Takes the enum directly; to set this from a type string, resolve it first with
         * Perspective.ofType, which may return null.
         */
        public Builder perspective_type(Perspective perspective_type) {
            this.perspective_type = perspective_type;
            return this;
        }

        public Builder prism_horizontal_left(String prism_horizontal_left) {
            this.prism_horizontal_left = prism_horizontal_left;
            return this;
        }

        public Builder prism_horizontal_left_type(String prism_horizontal_left_type) {
            this.prism_horizontal_left_type = prism_horizontal_left_type;
            return this;
        }

        public Builder prism_horizontal_right(String prism_horizontal_right) {
            this.prism_horizontal_right = prism_horizontal_right;
            return this;
        }

        public Builder prism_horizontal_right_type(String prism_horizontal_right_type) {
            this.prism_horizontal_right_type = prism_horizontal_right_type;
            return this;
        }

        public Builder prism_vertical_left(String prism_vertical_left) {
            this.prism_vertical_left = prism_vertical_left;
            return this;
        }

        public Builder prism_vertical_left_type(String prism_vertical_left_type) {
            this.prism_vertical_left_type = prism_vertical_left_type;
            return this;
        }

        public Builder prism_vertical_right(String prism_vertical_right) {
            this.prism_vertical_right = prism_vertical_right;
            return this;
        }

        public Builder prism_vertical_right_type(String prism_vertical_right_type) {
            this.prism_vertical_right_type = prism_vertical_right_type;
            return this;
        }

        public Builder production_note(String production_note) {
            this.production_note = production_note;
            return this;
        }

        public Builder purchase_date(String purchase_date) {
            this.purchase_date = purchase_date;
            return this;
        }

        /**
         * getPowerCode needs this to be exactly 13 characters with digits from the third onward to
         * produce a code.
         */
        public Builder receipt_no(String receipt_no) {
            this.receipt_no = receipt_no;
            return this;
        }

        public Builder retail_store_code(String retail_store_code) {
            this.retail_store_code = retail_store_code;
            return this;
        }

        public Builder retail_store_name(String retail_store_name) {
            this.retail_store_name = retail_store_name;
            return this;
        }

        public Builder retail_store_staff_no(String retail_store_staff_no) {
            this.retail_store_staff_no = retail_store_staff_no;
            return this;
        }

        public Builder retail_store_tel(String retail_store_tel) {
            this.retail_store_tel = retail_store_tel;
            return this;
        }

        public Builder signature_file_url(String signature_file_url) {
            this.signature_file_url = signature_file_url;
            return this;
        }

        public Builder sph_left(String sph_left) {
            this.sph_left = sph_left;
            return this;
        }

        public Builder sph_right(String sph_right) {
            this.sph_right = sph_right;
            return this;
        }

        public Builder updated_at(String updated_at) {
            this.updated_at = updated_at;
            return this;
        }

        public Builder vision(String vision) {
            this.vision = vision;
            return this;
        }

        /**
         * Stored as given; the sentinel and null are only read at display and expiry time, not
         * here.
         */
        public Builder warranty_from(String warranty_from) {
            this.warranty_from = warranty_from;
            return this;
        }

        /**
         * Last chained method; call build after setting the needed fields to get the immutable
         * card.
         */
        public Builder warranty_items(String warranty_items) {
            this.warranty_items = warranty_items;
            return this;
        }
    }
}
