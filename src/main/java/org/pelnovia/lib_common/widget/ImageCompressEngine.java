/*
 * Compresses pictures for PictureSelector: onStartCompress() runs compress() on each source URI in
 * turn and reports the source string and the output path to the callback. compress() reads the
 * picture twice through open(), once for its size and once to decode it at a power-of-two
 * reduction, then writes the result as a JPEG file.
 */
package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector compress engine: scales each picture down to at most 1280 px on its longer side
 * and stores it as an 80 % JPEG in the cache folder. A picture that cannot be read or written is
 * passed on uncompressed (null result, so PictureSelector keeps the original).
 */
public class ImageCompressEngine implements CompressFileEngine {
    private static final int MAX_SIDE = 1280;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String src = uri.toString();
            // Stays null when compress() throws, and the callback then reports null for this
            // source.
            String out = null;
            try {
                out = compress(context, uri);
            } catch (Exception e) {
                // keep the original picture
            }
            if (call != null) {
                call.onCallback(src, out);
            }
        }
    }

    /**
     * Uses the ContentResolver when PictureMimeType.isContent() accepts the URI string; otherwise
     * it opens uri.getPath() as a file.
     */
    private static InputStream open(Context context, Uri uri) throws Exception {
        return PictureMimeType.isContent(uri.toString())
                ? context.getContentResolver().openInputStream(uri)
                : new java.io.FileInputStream(uri.getPath());
    }

    private static String compress(Context context, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The first pass reads only the dimensions; that stream is then spent, so the second pass
        // opens a new one.
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // Doubles the sample until the longer side divided by it is at most MAX_SIDE: 4000 x 3000
        // goes 4000, 2000, 1000, so the sample is 4 and the bitmap is 1000 x 750. Unreadable
        // bounds are -1, which leaves the sample at 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        // nanoTime in the name keeps the files of one batch apart.
        File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } finally {
            // Recycled in finally, so the bitmap's memory is freed even when writing fails.
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
