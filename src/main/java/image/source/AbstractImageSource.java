/*
 * Image sources that serve their streams from the shared StreamCache singleton. open just calls
 * the subclass's openStream, while close empties the whole cache rather than only this source's
 * entry.
 */
package image.source;

import image.cache.CacheState;
import image.cache.CachedStream;
import image.cache.StreamCache;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractImageSource implements ImageSource {
   @Override
   public final void close() {
      StreamCache cache = StreamCache.getInstance();
      // Each key in cache.keys has its stream closed and removed; a failed close is ignored so the
      // removal still happens.
      for (String key : cache.keys) {
         CachedStream stream = cache.streams.get(key);
         if (stream instanceof Closeable) {
            try {
               stream.close();
            } catch (Exception ignored) {
            }
         }

         cache.streams.remove(key);
      }

      cache.keys.clear();
      CacheState state = cache.state;
      synchronized (state) {
          // The size reset runs under the state object's lock, after the keys are cleared.
          state.setSize(0);
      }
   }

   @Override
   public final InputStream open() throws IOException {
      return openStream();
   }

   public abstract InputStream openStream() throws IOException;
}
