package com.torneno.sales.model;

import android.net.Uri;

public class S3Image {

    public final String url;
    public final String key;


    /**
     * Example: a URL whose path is /dir/pic.jpg gives the key dir/pic.jpg.
     */
    public S3Image(String urlString) {
        this.url = urlString;
        // The key is the URL path without its leading slash.
        String path = Uri.parse(urlString).getPath();
        this.key = path.startsWith("/") ? path.substring(1) : path;
    }


    @Override
    public String toString() {
        return "S3Image{" +
                "url='" + url + '\'' +
                '}';
    }
}
