/*
 * Marks request objects that carry an access token, and supplies a Gson adapter factory that adds
 * that token to their serialized JSON. The factory claims every type that implements the
 * interface. Its adapter reads through Gson's default delegate unchanged. On write it turns the
 * object into a JSON tree, adds the token under access_token when the token is non-empty, and
 * writes the tree.
 */
package com.torneno.sales.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface AccessTokenParamRequest {
    /**
     * JSON property name under which the token is added on write.
     */
    String KEY = "access_token";

    String getAccessToken();

    void setAccessToken(String accessToken);

    class Impl implements AccessTokenParamRequest {
        private String accessToken;

        @Override
        public String getAccessToken() {
            return accessToken;
        }

        @Override
        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }
    }

    class Adapter<T extends AccessTokenParamRequest> extends TypeAdapter<T> {

        private final TypeAdapter delegate;
        private final TypeAdapter elementAdapter;

        public Adapter(TypeAdapter delegate, TypeAdapter elementAdapter) {
            this.delegate = delegate;
            this.elementAdapter = elementAdapter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T read(JsonReader in) throws IOException {
            return (T) delegate.read(in);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, T value) throws IOException {
            // The delegate serializes the declared fields first and the token is added afterwards,
            // so it replaces any value the delegate wrote under the same key. A null or empty
            // token adds nothing. The tree must be a JSON object, because getAsJsonObject() throws
            // otherwise.
            JsonElement tree = delegate.toJsonTree(value);
            if (!TextUtils.isEmpty(value.getAccessToken()))
                tree.getAsJsonObject().add(KEY, new JsonPrimitive(value.getAccessToken()));
            elementAdapter.write(out, tree);
        }
    }

    class AdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            // Returning null makes Gson try its other factories for unrelated types.
            if (!AccessTokenParamRequest.class.isAssignableFrom(type.getRawType()))
                return null;
            // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
            // otherwise use, and the lookup does not recurse back into this factory.
            TypeAdapter delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
            return (TypeAdapter) new Adapter<>(delegate, elementAdapter);
        }
    }
}
