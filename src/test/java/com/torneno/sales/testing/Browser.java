package com.torneno.sales.testing;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a browser does with the accounts pages for the tests: follows HTTP redirects, keeps the
 * page it lands on, posts a page's form, and stops at a redirect to the app's own scheme, which
 * it hands back as the browser would hand it to the app.
 */
public final class Browser {
    private static final Pattern FORM = Pattern.compile("<form[^>]*action=\"([^\"]*)\"");
    private static final Pattern HIDDEN = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"");

    /** The page the last request landed on. */
    public String url;
    public String html;
    /** The non-HTTP redirect that ended the last request (e.g. the app's callback), or null. */
    public String appLink;

    public Browser open(String url) throws IOException {
        return request("GET", url, null);
    }

    /** Posts the page's form with its hidden fields and the given ones. */
    public Browser submit(Map<String, String> fields) throws IOException {
        Matcher form = FORM.matcher(html);
        if (!form.find()) {
            throw new IllegalStateException("no form on " + url + ":\n" + html);
        }
        Map<String, String> values = new LinkedHashMap<>();
        Matcher hidden = HIDDEN.matcher(html);
        while (hidden.find()) {
            values.put(unescape(hidden.group(1)), unescape(hidden.group(2)));
        }
        values.putAll(fields);
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return request("POST", URI.create(url).resolve(unescape(form.group(1))).toString(), body.toString());
    }

    private Browser request(String method, String target, String form) throws IOException {
        appLink = null;
        for (int hops = 0; hops < 10; hops++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod(method);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (status / 100 == 3 && location != null) {
                connection.disconnect();
                String next = URI.create(target).resolve(location).toString();
                if (!next.startsWith("http")) {
                    appLink = next;
                    return this;
                }
                target = next;
                method = "GET";
                form = null;
                continue;
            }
            url = target;
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(bytes);
                in.close();
            }
            html = bytes.toString(StandardCharsets.UTF_8);
            return this;
        }
        throw new IOException("too many redirects from " + target);
    }

    private static String unescape(String s) {
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&");
    }
}
