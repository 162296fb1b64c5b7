/*
 * Wraps a given stream in a buffer and marks its start at once, so a later reset() returns to byte
 * 0 as long as no more than MARK_LIMIT bytes were read.
 */
package image.cache;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered image stream that keeps what it has read marked, so that a second reader (first the
 * size probe, then the decoder) can rewind it with reset() instead of opening the source again.
 */
public final class CachedStream extends BufferedInputStream {
    /** Large enough for an image header and a typical photo; beyond it reset() fails and the caller reopens. */
    public static final int MARK_LIMIT = 8 * 1024 * 1024;

    public CachedStream(InputStream in) {
        // 64 KiB is only the first buffer size; while the mark is live, BufferedInputStream
        // enlarges the buffer as needed up to MARK_LIMIT.
        super(in, 64 * 1024);
        // Marking here, before any read, puts the mark at position 0.
        mark(MARK_LIMIT);
    }
}
