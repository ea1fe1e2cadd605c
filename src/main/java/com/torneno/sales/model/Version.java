/*
 * Turns a version text into an array of numbers kept next to the original text, orders versions by
 * those numbers, and keeps equals and hashCode in line with that order. The Gson adapter builds
 * Versions from JSON strings through from and writes the stored text back unchanged.
 */
package com.torneno.sales.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An app version such as "2.5.1", compared part by part as numbers (a missing part counts as 0,
 * so "2.5" equals "2.5.0"). In JSON it is the version text.
 */
@JsonAdapter(Version.GsonAdapter.class)
public final class Version implements Comparable<Version> {

    /**
     * The text exactly as passed to from, untrimmed; toString and the JSON writer return it as is.
     */
    private final String text;
    private final int[] parts;

    private Version(String text, int[] parts) {
        this.text = text;
        this.parts = parts;
    }

    /**
     * Reads the leading digits of each dot-separated part ("2.5.1-debug" gives 2, 5, 1); a part
     * without digits counts as 0.
     */
    public static Version from(String text) {
        List<Integer> values = new ArrayList<>();
        // An empty text still gives one empty part, so "" becomes [0]; an inner empty part such as
        // in "2..1" gives 2, 0, 1, while split drops trailing empty parts, so "2.5." gives 2, 5.
        for (String part : text.trim().split("\\.")) {
            int end = 0;
            while (end < part.length() && Character.isDigit(part.charAt(end))) {
                end++;
            }
            // A digit run too large for an int makes parseInt throw NumberFormatException.
            values.add(end == 0 ? 0 : Integer.parseInt(part.substring(0, end)));
        }
        int[] parts = new int[values.size()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = values.get(i);
        }
        return new Version(text, parts);
    }

    @Override
    public int compareTo(Version other) {
        // Example: "2.5" against "2.5.1" gives length 3; at index 2 mine is 0 and theirs is 1, so
        // the result is -1.
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows compareTo, so "2.5" equals "2.5.0" although their texts differ.
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        int length = parts.length;
        // Trailing zeros are dropped before hashing so that equal versions such as [2, 5] and [2,
        // 5, 0] hash alike; all-zero parts give 1.
        while (length > 0 && parts[length - 1] == 0) {
            length--;
        }
        int hash = 1;
        for (int i = 0; i < length; i++) {
            hash = 31 * hash + parts[i];
        }
        return hash;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Reads and writes a Version as its text.
     */
    public static final class GsonAdapter extends TypeAdapter<Version> {
        @Override
        public void write(JsonWriter out, Version value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.text);
            }
        }

        @Override
        public Version read(JsonReader in) throws IOException {
            // A JSON null is consumed and yields null; for a JSON number, nextString returns its
            // text, so 2.5 is read as "2.5".
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return from(in.nextString());
        }
    }
}
