package backend;

/**
 * The tests' access to the stand-in's package-private state: the last SMS code it sent to a number
 * (what a user reads on the phone) and its order store.
 */
public final class SmsInbox {
    private SmsInbox() {
    }

    public static String lastCode(BackendServer server, String mobile) {
        return UserEndpoints.lastCode(server, mobile);
    }

    /** An order in the server's order store. */
    public static void putOrder(BackendServer server, com.google.gson.JsonObject order) {
        server.orders.put(order.get("id").getAsString(), order);
    }
}
