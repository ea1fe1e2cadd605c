/*
 * Holds one notice with id, title, date, body text and image URL, and is Serializable. When Gson
 * reads the contents field, the JsonAdapter annotation routes it through NewLineConverter, which
 * turns each CRLF pair into an HTML <br /> tag; other fields use Gson's default handling.
 */
package com.torneno.sales.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;
import com.google.gson.annotations.JsonAdapter;

/**
 * インフォメーションクラス.
 */
public class Information implements Serializable {
    /** お知らせID */
    public final long information_id;
    /** タイトル */
    public final String title;
    /** 登録日時 */
    public final Date date;
    /** 内容 */
    @JsonAdapter(NewLineConverter.class)
    public final String contents;
    /** 画像URL */
    public final String image_url;

    /**
     * Constructs
     */
    public Information(final long information_id,
                       final String title,
                       final Date date,
                       final String contents,
                       final String image_url) {
        this.information_id = information_id;
        this.title = title;
        this.date = date;
        this.contents = contents;
        this.image_url = image_url;
    }

    @Override
    public String toString() {
        return "Information{" +
                "information_id=" + information_id +
                ", title='" + title + '\'' +
                ", date=" + date +
                ", contents='" + contents + '\'' +
                ", image_url='" + image_url + '\'' +
                '}';
    }

    /**
     * NewLine converter.
     */
    public static class NewLineConverter implements JsonDeserializer<String> {

        private static final String CRLF = "\r\n";
        private static final String BR = "<br />";

        /**
         * Only reading is converted; this class implements no serializer, so contents is written
         * out unchanged.
         */
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Example: the JSON string "a\r\nb" becomes "a<br />b". Only the two-character CRLF
            // sequence is replaced, so a lone \n or \r stays as is.
            final String raw = json.getAsString();
            return raw == null ? null : raw.replace(CRLF, BR);
        }
    }
}
