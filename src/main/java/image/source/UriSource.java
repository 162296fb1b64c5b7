/*
 * An image source for an Android Uri. It is opened through the content resolver of the context
 * held in its config, and cached under uri.toString().
 */
package image.source;

import android.content.ContentResolver;
import android.net.Uri;

import image.cache.CachedStream;
import image.cache.StreamCache;

import java.io.IOException;
import java.io.InputStream;

import com.luck.picture.lib.config.PictureMimeType;

public final class UriSource extends AbstractImageSource {
   /**
    * Only used to reach the context and its ContentResolver.
    */
   public final Compressor.CompressorConfig compressor;
   public final int index;
   public final Uri uri;

   public UriSource(Compressor.CompressorConfig compressor, Uri uri, int index) {
      this.compressor = compressor;
      this.uri = uri;
      this.index = index;
   }

   @Override
   public final InputStream openStream() throws IOException {
      Compressor.CompressorConfig config = this.compressor;
      StreamCache cache = StreamCache.getInstance();
      ContentResolver contentResolver = config.context.getContentResolver();
      Uri uri = this.uri;
      CachedStream stream;
      try {
         // On a cache hit the stream is reset and reused; on a miss, cache.openUri opens and
         // caches it.
         stream = cache.streams.get(uri.toString());
         if (stream != null) {
            stream.reset();
         } else {
            stream = cache.openUri(contentResolver, uri);
         }
      } catch (Exception e) {
         try {
            // If the cache path throws, a plain resolver stream is returned and is not stored in
            // the cache.
            return contentResolver.openInputStream(uri);
         } catch (Exception ex) {
             ex.printStackTrace();
             // Only if the resolver also fails is openUri tried again; an exception from it leaves
             // the method.
             stream = cache.openUri(contentResolver, uri);
         }
      }
      return stream;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final String getPath() {
      // Returns the whole string when PictureMimeType.isContent accepts it, otherwise only the URI's path
      // component.
      return PictureMimeType.isContent(this.uri.toString()) ? this.uri.toString() : this.uri.getPath();
   }
}
