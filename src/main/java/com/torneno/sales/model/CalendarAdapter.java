/*
 * Abstract Gson adapter that converts between Calendar values and date strings with a single
 * DateFormat. Reading parses the next JSON string and puts the resulting instant into a Calendar
 * for inLocale. Writing formats the calendar's instant with the same format. Subclasses supply
 * only the pattern and locales through the constructors.
 */
package com.torneno.sales.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import logging.Logger;

public abstract class CalendarAdapter extends TypeAdapter<Calendar> {

    private final DateFormat df;
    private final Locale inLocale;

    /**
     * Uses the default locale both for parsing the pattern and for the returned Calendar.
     */
    public CalendarAdapter(String pattern) {
        this(pattern, Locale.getDefault(), Locale.getDefault());
    }

    public CalendarAdapter(String pattern, Locale locale) {
        this(new SimpleDateFormat(pattern, locale), locale);
    }

    /**
     * locale controls how the pattern parses and formats text, while inLocale only picks the
     * Calendar instance that read returns.
     */
    public CalendarAdapter(String pattern, Locale locale, Locale inLocale) {
        this(new SimpleDateFormat(pattern, locale), inLocale);
    }

    public CalendarAdapter(DateFormat df, Locale inLocale) {
        this.df = df;
        this.inLocale = inLocale;
    }

    @Override
    public Calendar read(JsonReader in) throws IOException {
        String val = null;
        try {
            val = in.nextString();
            Date date = df.parse(val);
            Calendar calendar = Calendar.getInstance(inLocale);
            calendar.setTime(date);
            return calendar;
        } catch (ParseException pe) {
            // A string the format cannot parse is logged and yields null rather than an exception.
            Logger.logFormat("Error while deserializing calendar: %s", val);
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, Calendar value) throws IOException {
        // value must be non-null here. Only its instant is written, so the calendar's own time
        // zone and locale do not appear in the output; the format's settings decide the text.
        String date = df.format(value.getTime());
        out.value(date);
    }
}
