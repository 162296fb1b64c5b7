package app.common;

/**
 * Number, price and version helpers shared by the screens.
 */
public final class PriceFormatter {
    /**
     * Times of the last two back presses on the main screen: [earlier, latest].
     */
    public static final long[] tapTimes = new long[2];

    private PriceFormatter() {
    }

    /**
     * Whether the server's version code is above the local one, both given as whole numbers.
     */
    public static boolean isNewer(String serverVersion, String localVersion) {
        return Long.parseLong(serverVersion.trim()) > Long.parseLong(localVersion.trim());
    }
}
