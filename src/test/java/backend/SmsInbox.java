package backend;

/** The tests' access to the last SMS code the stand-in sent to a number (what a user reads on the phone). */
public final class SmsInbox {
    private SmsInbox() {
    }

    public static String lastCode(BackendServer server, String mobile) {
        return UserEndpoints.lastCode(server, mobile);
    }
}
