package json;

import com.google.gson.Gson;

/** Hand-on to Gson, with the (class, json) order the app uses. */
public final class JsonParser {
    private final Gson gson = new Gson();

    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
