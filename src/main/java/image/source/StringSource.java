/*
 * Works like FileSource, but the path string is used exactly as given, both as the cache key and
 * as getPath's result.
 */
package image.source;

import image.cache.CachedStream;
import image.cache.StreamCache;

import java.io.InputStream;

public final class StringSource extends AbstractImageSource {
   public final String path;
   public final int index;

   public StringSource(String path, int index) {
      this.path = path;
      this.index = index;
   }

   @Override
   public final InputStream openStream() {
      StreamCache cache = StreamCache.getInstance();
      String path = this.path;
      CachedStream stream;
      try {
         // On a cache hit the stream is reset and reused. A miss, or any exception, opens the path
         // again through openFile.
         stream = cache.streams.get(path);
         if (stream != null) {
            stream.reset();
         } else {
            stream = cache.openFile(path);
         }
      } catch (Exception e) {
         stream = cache.openFile(path);
      }
      return stream;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final String getPath() {
      return this.path;
   }
}
