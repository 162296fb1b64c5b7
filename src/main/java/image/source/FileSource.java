/*
 * An image source backed by a File, with its absolute path used as the StreamCache key and as the
 * path it reports.
 */
package image.source;

import image.cache.CachedStream;
import image.cache.StreamCache;

import java.io.File;
import java.io.InputStream;

public final class FileSource extends AbstractImageSource {
   public final File file;
   public final int index;

   public FileSource(File file, int index) {
      this.file = file;
      this.index = index;
   }

   @Override
   public final InputStream openStream() {
      StreamCache cache = StreamCache.getInstance();
      String absolutePath = this.file.getAbsolutePath();
      CachedStream stream;
      try {
         // A cached stream for the path is rewound and reused. If none is cached, or the lookup or
         // reset throws, a new stream is opened through cache.openFile.
         stream = cache.streams.get(absolutePath);
         if (stream != null) {
            stream.reset();
         } else {
            stream = cache.openFile(absolutePath);
         }
      } catch (Exception e) {
         stream = cache.openFile(absolutePath);
      }
      return stream;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final String getPath() {
      return this.file.getAbsolutePath();
   }
}
