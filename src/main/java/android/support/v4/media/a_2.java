/*
 * A static helper that joins a prefix with the string form of any value; a null value appears as
 * "null".
 */
package android.support.v4.media;

/**
 * Outlined string concatenation.
 */
public final class a_2 {
    private a_2() {
    }

    public static String c(String prefix, Object value) {
        return prefix + value;
    }
}
