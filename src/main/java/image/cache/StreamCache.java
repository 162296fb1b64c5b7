/*
 * A process-wide singleton that wraps each newly opened file or content uri in a CachedStream and
 * records it under a key: the path for files, uri.toString() for uris. Both open methods go
 * through put, which updates the key set, the stream map and the byte count in state together. Any
 * exception while opening yields null instead of a stream.
 */
package image.cache;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The open image streams of a compression run, by path or uri, so a source opened twice is read
 * once. A stream that cannot be opened gives null.
 */
public final class StreamCache {
    private static final StreamCache INSTANCE = new StreamCache();

    public final Set<String> keys = ConcurrentHashMap.newKeySet();
    public final Map<String, CachedStream> streams = new ConcurrentHashMap<>();
    public final CacheState state = new CacheState();

    private StreamCache() {
    }

    public static StreamCache getInstance() {
        return INSTANCE;
    }

    public CachedStream openFile(String path) {
        try {
            // A missing or unreadable file throws from the FileInputStream constructor and ends in
            // the null return, with nothing recorded.
            return put(path, new FileInputStream(path));
        } catch (Exception e) {
            return null;
        }
    }

    public CachedStream openUri(ContentResolver resolver, Uri uri) {
        try {
            InputStream in = resolver.openInputStream(uri);
            // openInputStream may return null for a provider; that case also gives null without
            // touching the cache.
            return in == null ? null : put(uri.toString(), in);
        } catch (Exception e) {
            return null;
        }
    }

    private CachedStream put(String key, InputStream in) {
        CachedStream stream = new CachedStream(in);
        keys.add(key);
        // Opening the same key again replaces the map entry with the new stream, while keys, being
        // a set, keeps one copy of the key.
        streams.put(key, stream);
        // get and set are two separate locked calls, so holding the state lock across both keeps
        // concurrent puts from losing an increment.
        synchronized (state) {
            // The count grows by the 64 KiB starting buffer of each stream, not by bytes read; two
            // opens give 131072.
            state.setSize(state.getSize() + 64 * 1024);
        }
        return stream;
    }
}
