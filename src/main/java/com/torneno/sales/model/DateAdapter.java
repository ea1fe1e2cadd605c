/*
 * Abstract Gson adapter that reads and writes Date values as strings in a single DateFormat;
 * subclasses choose the pattern and locale through the constructors.
 */
package com.torneno.sales.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.Logger;

public abstract class DateAdapter extends TypeAdapter<Date> {

    private final DateFormat df;

    /**
     * Parses and formats using the device's default locale.
     */
    public DateAdapter(String pattern) {
        this(pattern, Locale.getDefault());
    }

    public DateAdapter(String pattern, Locale locale) {
        this(new SimpleDateFormat(pattern, locale));
    }

    public DateAdapter(DateFormat df) {
        this.df = df;
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        String val = null;
        try {
            val = in.nextString();
            return df.parse(val);
        } catch (ParseException pe) {
            // An unparsable string is logged and read as null, so one bad date does not fail the
            // whole parse.
            Logger.logFormat("Error while deserializing date: %s", val);
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        // value must be non-null; the format's pattern and time zone decide the written text.
        String date = df.format(value);
        out.value(date);
    }
}
