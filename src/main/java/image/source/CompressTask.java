/*
 * Compresses one image source on whatever thread runs this task and reports to the compressor's
 * handler. It sends message 1 at the start, then message 0 with the produced File on success or
 * message 2 on failure. Both result messages carry the source index in arg1 and its path under
 * "source" in a bundle.
 */
package image.source;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;

public final class CompressTask implements Runnable {
   public final Compressor compressor;
   public final Context context;
   public final ImageSource source;

   public CompressTask(Compressor compressor, Context context, ImageSource source) {
      this.compressor = compressor;
      this.context = context;
      this.source = source;
   }

   @Override
   public final void run() {
      ImageSource currentSource = this.source;
      Compressor currentCompressor = this.compressor;
      try {
         Handler handler = currentCompressor.handler;
         // The start message is queued before compress runs, so the handler receives it ahead of
         // either result message.
         handler.sendMessage(handler.obtainMessage(1));
         Context context = this.context;
         File file;
         try {
            file = currentCompressor.compress(context, currentSource);
         } finally {
            currentSource.close();
         }

         Message message = currentCompressor.handler.obtainMessage(0);
         message.arg1 = currentSource.getIndex();
         message.obj = file;
         Bundle bundle = new Bundle();
         bundle.putString("source", currentSource.getPath());
         message.setData(bundle);
         currentCompressor.handler.sendMessage(message);
      } catch (Exception e) {
         Message message = currentCompressor.handler.obtainMessage(2);
         message.arg1 = currentSource.getIndex();
         Bundle bundle = new Bundle();
         bundle.putString("source", currentSource.getPath());
         message.setData(bundle);
         currentCompressor.handler.sendMessage(message);
      }
   }
}
