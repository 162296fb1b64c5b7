/*
 * Holds only the US-ASCII charset constant; the private constructor prevents instances.
 */
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared I/O constants: the journal files are read as US-ASCII.
 */
public final class IoUtils {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private IoUtils() {
    }
}
