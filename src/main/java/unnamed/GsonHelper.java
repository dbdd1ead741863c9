/*
 * Converts JSON to objects and back through one shared static Gson; the Type overload serves
 * generic targets such as a List of beans.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's JSON reader and writer (Gson).
 */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    public <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public String toJson(Object src) {
        return GSON.toJson(src);
    }
}
