package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/** What the create-order tests read and do on the stand-in from outside its package: log in, see its orders. */
public final class OrderCreateTestAccess {
    private OrderCreateTestAccess() {
    }

    public static String login(BackendServer server, String mobile) {
        return server.login(mobile);
    }

    public static Map<String, JsonObject> orders(BackendServer server) {
        return server.orders;
    }
}
