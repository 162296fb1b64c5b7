/*
 * Test helpers that read BackendServer's order data while holding the server object's monitor, so
 * a read does not interleave with other code synchronized on it. field builds on order and returns
 * null when the order or the named field is absent.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

/** What the order tests read back from the stand-in's order store. */
public final class OrderStore {
    private OrderStore() {
    }

    /** The user's orders as the stand-in holds them, newest first. */
    public static List<JsonObject> ordersOf(BackendServer server, String user) {
        synchronized (server) {
            return server.ordersOf(user);
        }
    }

    /** The stored order, or null. */
    public static JsonObject order(BackendServer server, String orderId) {
        synchronized (server) {
            return server.orders.get(orderId);
        }
    }

    /** The stored order's field as text, or null. */
    public static String field(BackendServer server, String orderId, String name) {
        JsonObject order = order(server, orderId);
        return order == null || !order.has(name) ? null : order.get(name).getAsString();
    }
}
