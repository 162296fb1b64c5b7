/*
 * Turns one ImageSource into a smaller JPEG in the app cache. compress reads the source twice: a
 * bounds-only decode gives the pixel size, sampleSize turns width and height into a downscale
 * factor, and a full decode with that factor produces the bitmap. That bitmap is written at
 * quality 60 into the compress folder of the cache directory. The handler built in the constructor
 * delivers its callback on the main thread, and config only carries the context.
 */
package image.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Compresses images in the way of the Luban compressor: the picture is decoded with a
 * sample size chosen from its short and long side, then written as JPEG (quality 60) to the cache
 * directory. Each CompressTask reports to handler: 1 started, 0 done (obj = file), 2 failed.
 */
public final class Compressor {
    public final Handler handler;
    public final CompressorConfig config;

    public Compressor(CompressorConfig config, Handler.Callback callback) {
        this.config = config;
        // Bound to the main looper, so the callback runs on the UI thread whichever thread posts
        // to it.
        this.handler = new Handler(Looper.getMainLooper(), callback);
    }

    public File compress(Context context, ImageSource source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = source.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        // The first stream was consumed and closed by the bounds pass, so the source is opened
        // again for the real decode.
        try (InputStream in = source.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it cannot decode instead of throwing, hence this
        // explicit check.
        if (bitmap == null) {
            throw new IOException("cannot decode " + source.getPath());
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Millisecond time plus the source index keeps file names apart when several sources
        // finish in the same millisecond.
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getIndex() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            // Runs after the output stream is closed, and even if writing fails, so the pixel
            // memory is released at once.
            bitmap.recycle();
        }
        return out;
    }

    /** Luban's sample size: keeps the short side near 1280 px and long pictures readable. */
    static int sampleSize(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        // Also covers a failed bounds pass, which leaves the sizes at -1, so the full decode goes
        // ahead unscaled.
        if (shortSide <= 0) return 1;
        float scale = (float) shortSide / longSide;
        // Pictures from square down to 9:16 use fixed bands of the long side: 3000x4000 gives
        // scale 0.75, and a long side of 4000 is below 4990, so the result is 2.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) return 1;
            if (longSide < 4990) return 2;
            if (longSide < 10240) return 4;
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else if (scale <= 0.5625 && scale > 0.5) {
            // Between 9:16 and 1:2 the long side is divided by 1280: 1000x1800 has scale 0.556,
            // and 1800/1280 gives 1.
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        }
        // Longer pictures: 1080x2400 has scale 0.45, so 2400/(1280/0.45) is about 0.84, and its
        // ceiling is 1.
        return (int) Math.ceil(longSide / (1280.0 / scale));
    }

    /** What a run needs to open its sources. */
    public static final class CompressorConfig {
        public final Context context;

        public CompressorConfig(Context context) {
            this.context = context;
        }
    }
}
