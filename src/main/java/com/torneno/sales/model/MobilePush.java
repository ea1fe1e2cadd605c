/*
 * Holds one push notice with id, subject, URL and the start and end of its announcement period.
 * The date getters return text from DateUtils.formatJapaneseDate rather than Date objects, while
 * the public startDate and endDate fields still give the raw values.
 */
package com.torneno.sales.model;

import app.support.DateUtils;

import java.util.Date;

/**
 * モバイルPushクラス.
 */
public class MobilePush {

    /** ID */
    public final String id;
    /** 見出し */
    public final String subject;
    /** URL */
    public final String url;
    /** 告知開始開始 */
    public final Date startDate;
    /** 告知開始終了 */
    public final Date endDate;

    /**
     * Constructs
     */
    public MobilePush(String id,
                      String subject,
                      String url,
                      Date startDate,
                      Date endDate) {
        this.id = id;
        this.subject = subject;
        this.url = url;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Formats on each call; nothing is cached.
     */
    public String getEndDate() {
        return DateUtils.formatJapaneseDate(endDate);
    }

    public String getId() {
        return id;
    }

    public String getStartDate() {
        return DateUtils.formatJapaneseDate(startDate);
    }

    public String getSubject() {
        return subject;
    }

    public String getUrl() {
        return url;
    }
}
