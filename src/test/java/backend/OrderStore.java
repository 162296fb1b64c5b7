package backend;

import com.google.gson.JsonObject;

/** What the order tests read back from the stand-in's order store. */
public final class OrderStore {
    private OrderStore() {
    }

    /** The stored order's field as text, or null. */
    public static String field(BackendServer server, String orderId, String name) {
        synchronized (server) {
            JsonObject order = server.orders.get(orderId);
            return order == null || !order.has(name) ? null : order.get(name).getAsString();
        }
    }

    /** Stores a copy of the order under another id, as one more of its owner's orders. */
    public static void copy(BackendServer server, String orderId, String newId) {
        synchronized (server) {
            JsonObject order = server.orders.get(orderId).deepCopy();
            order.addProperty("id", newId);
            server.orders.put(newId, order);
        }
    }

    public static void set(BackendServer server, String orderId, String name, String value) {
        synchronized (server) {
            server.orders.get(orderId).addProperty(name, value);
        }
    }
}
