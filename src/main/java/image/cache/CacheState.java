/*
 * Holds one int byte count; each accessor locks the instance, so a caller doing get-then-set must
 * hold that same lock across both calls.
 */
package image.cache;

/**
 * Bookkeeping of the stream cache: how many bytes its buffered streams hold.
 */
public final class CacheState {
    private int size;

    public synchronized int getSize() {
        return size;
    }

    public synchronized void setSize(int size) {
        this.size = size;
    }
}
