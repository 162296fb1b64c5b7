package app.common;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds request bodies for the server calls.
 */
public final class RequestUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestUtil() {
    }

    /**
     * The map as a JSON body.
     */
    public static RequestBody toRequestBody(Map map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }
}
