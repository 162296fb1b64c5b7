/*
 * An indexed image input that can be opened as a stream and closed.
 */
package image.source;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource {
   void close();

   int getIndex();

   String getPath();

   InputStream open() throws IOException;
}
