/*
 * Reads the texted entry for a mobile number while synchronized on the server object, as
 * OrderStore does.
 */
package backend;

/** The tests' access to the last SMS code the stand-in texted to a number (what a user reads on the phone). */
public final class SmsInbox {
    private SmsInbox() {
    }

    public static String lastCode(BackendServer server, String mobile) {
        synchronized (server) {
            return server.texted.get(mobile);
        }
    }
}
