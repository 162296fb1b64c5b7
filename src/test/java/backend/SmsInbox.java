package backend;

/** What a user reads on the phone: the last SMS code the stand-in sent to a number. */
public final class SmsInbox {
    private SmsInbox() {
    }

    public static String lastCode(BackendServer server, String mobile) {
        return UserEndpoints.lastCode(server, mobile);
    }
}
