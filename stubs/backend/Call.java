/*
 * Stand-in for the app's backend, written from the app's callers (its Retrofit interfaces, remote
 * sources and models); it is not the real service's code. This helper wraps one HTTP exchange of
 * the stand-in server.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server: method, decoded path, query and form parameters, the body
 * read up front, and the ways to answer (JSON, HTML, a redirect, raw bytes, nothing).
 */
final class Call {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A refused request: its status and the messages of the error body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int status;
        final List<String> messages;
        final String[] headers;

        Fail(int status, List<String> messages, String... headers) {
            super(status + " " + messages);
            this.status = status;
            this.messages = messages;
            this.headers = headers;
        }
    }

    static Fail fail(int status, String... messages) {
        return new Fail(status, Arrays.asList(messages));
    }

    final HttpExchange exchange;
    final String method;
    /** The decoded path, e.g. /apis/hk/v1/jins/users/me. */
    final String path;
    final Map<String, String> query;
    final byte[] body;
    private JsonObject json;
    private Map<String, String> form;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod().toUpperCase();
        path = exchange.getRequestURI().getPath();
        query = parseParams(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
    }

    static Map<String, String> parseParams(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    String query(String name) {
        return query.get(name);
    }

    /** An integer query parameter, null when absent; 400 when it is no number. */
    Long longQuery(String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw fail(400, name + " must be a number");
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The body as a JSON object ({} when empty); 400 when it is no JSON object. */
    JsonObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                JsonElement element = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                if (!element.isJsonObject()) {
                    throw fail(400, "The request body must be a JSON object");
                }
                json = element.getAsJsonObject();
            } catch (JsonParseException e) {
                throw fail(400, "The request body is no valid JSON");
            }
        }
        return json;
    }

    /** A string member of the JSON body, null when absent or null. */
    String jsonString(String name) {
        JsonElement value = json().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The body as form fields (application/x-www-form-urlencoded). */
    Map<String, String> form() {
        if (form == null) {
            form = parseParams(new String(body, StandardCharsets.UTF_8));
        }
        return form;
    }

    void send(int status, String contentType, byte[] bytes, String... headers) throws IOException {
        for (int i = 0; i + 1 < headers.length; i += 2) {
            exchange.getResponseHeaders().add(headers[i], headers[i + 1]);
        }
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean noBody = bytes == null || status == 204 || status == 304 || "HEAD".equals(method);
        exchange.sendResponseHeaders(status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    void json(int status, JsonElement element, String... headers) throws IOException {
        send(status, "application/json; charset=utf-8",
                GSON.toJson(element).getBytes(StandardCharsets.UTF_8), headers);
    }

    void html(int status, String html, String... headers) throws IOException {
        send(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), headers);
    }

    void redirect(String location) throws IOException {
        send(302, null, null, "Location", location.replace(" ", "%20"));
    }

    void empty(int status) throws IOException {
        send(status, null, null);
    }
}
