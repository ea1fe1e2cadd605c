/*
 * Holds a maintenance message with its start and end time as Calendar values. Gson reads both
 * times through CalendarDeserializer, which hands the pattern yyyy-MM-dd HH:mm:ss and the Japan
 * locale to CalendarAdapter.
 */
package com.torneno.sales.model;

import java.util.Calendar;
import java.util.Locale;
import com.google.gson.annotations.JsonAdapter;

/**
 * メンンテナンスクラス.
 */
public class MaintenanceInfo {

    /** メッセージ */
    public final String message;
    /** 開始日時 */
    @JsonAdapter(CalendarDeserializer.class)
    public final Calendar start_date;
    /** 終了日時 */
    @JsonAdapter(CalendarDeserializer.class)
    public final Calendar end_date;

    /**
     * Constructs
     */
    public MaintenanceInfo(final String message,
                           final Calendar start_date,
                           final Calendar end_date) {
        this.message = message;
        this.start_date = start_date;
        this.end_date = end_date;
    }

    @Override
    public String toString() {
        // getTime is called on both Calendars, so toString needs both times to be non-null.
        return "MaintenanceInfo{" +
                "message='" + message + '\'' +
                ", start_date=" + start_date.getTime() +
                ", end_date=" + end_date.getTime() +
                '}';
    }

    public static class CalendarDeserializer extends CalendarAdapter {
        /**
         * Gson creates this class itself from the JsonAdapter annotation, so the pattern and
         * locale are fixed in this no-argument constructor rather than passed in.
         */
        public CalendarDeserializer() {
            super("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);
        }
    }
}
