package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the pay tests need of the stand-in: orders from the pay data file. */
public final class PayBackend {
    private PayBackend() {
    }

    /** Puts the pay data file's orders into the order store. */
    public static void seedOrders(BackendServer server) {
        for (JsonElement order : BackendServer.data("pay").getAsJsonArray("orders")) {
            JsonObject copy = order.getAsJsonObject().deepCopy();
            server.orders.put(copy.get("id").getAsString(), copy);
        }
    }

    public static JsonObject order(BackendServer server, String id) {
        return server.orders.get(id);
    }

    /** The SMS code the stand-in's SMS gateway sends. */
    public static String smsCode() {
        return BackendServer.data("pay").get("smsCode").getAsString();
    }
}
