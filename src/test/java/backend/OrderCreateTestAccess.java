package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/** What the create-order tests read on the stand-in from outside its package: its orders. */
public final class OrderCreateTestAccess {
    private OrderCreateTestAccess() {
    }

    public static Map<String, JsonObject> orders(BackendServer server) {
        return server.orders;
    }
}
