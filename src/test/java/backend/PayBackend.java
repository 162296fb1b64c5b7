package backend;

/** What the pay tests need of the stand-in. */
public final class PayBackend {
    private PayBackend() {
    }

    /** The SMS code the stand-in's SMS gateway sends. */
    public static String smsCode() {
        return BackendServer.data("pay").get("smsCode").getAsString();
    }
}
