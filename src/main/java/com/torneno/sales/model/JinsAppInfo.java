/*
 * Immutable record of one app entry with its name, link URL and image URL, all public final
 * Strings set only through the constructor; toString prints each in quotes for logging.
 */
package com.torneno.sales.model;

/**
 * アプリ情報クラス.
 */
public class JinsAppInfo {

    /** アプリ名 */
    public final String name;
    /** リンクURL */
    public final String link_url;
    /** 画像URL */
    public final String image_url;

    /**
     * Constructs
     */
    public JinsAppInfo(final String name,
                       final String link_url,
                       final String image_url) {
        this.name = name;
        this.link_url = link_url;
        this.image_url = image_url;
    }

    @Override
    public String toString() {
        return "JinsAppInfo{" +
                "name='" + name + '\'' +
                ", link_url='" + link_url + '\'' +
                ", image_url='" + image_url + '\'' +
                '}';
    }
}
