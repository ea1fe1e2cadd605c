/*
 * Wraps a supplied Gson to turn JSON text into an instance of a class.
 */
package app.support;

import com.google.gson.Gson;

public class GsonParser
{
    private final Gson gson;

    public GsonParser(Gson gson) {
        this.gson = gson;
    }

    public Object fromJson(String input, Class<?> clazz) {
        return gson.fromJson(input, clazz);
    }
}
