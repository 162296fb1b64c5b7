/*
 * Groups unrelated static helpers for threading, hashing, bitmaps and hex encoding. The only
 * shared state is a lazily built main-thread Handler and a 64-char buffer that bytesToHex reuses
 * under its own lock.
 */
package app.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Set;

/**
 * <p>Helper methods for Android and/or Java.</p>
 */
public final class MiscUtils {
  public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  /**
   * Scratch space for bytesToHex, large enough for inputs of up to 32 bytes. It is used only while
   * its lock is held.
   */
  public static final char[] hexBuffer = new char[64];
  /**
   * Declared volatile so that the double-checked creation in getMainHandler publishes a fully
   * built Handler to other threads.
   */
  @Nullable
  public static volatile Handler mainHandler;

  public static void checkMainThread() {
    boolean isMainThread = (Looper.myLooper() == Looper.getMainLooper());
    if (!isMainThread) {
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
  }

  public static boolean objectEquals(@Nullable final Object a, @Nullable Object b) {
    return a == null ? b == null : a.equals(b);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static int getBitmapSize(@NonNull final Bitmap bitmap) {
    if (bitmap.isRecycled()) {
      throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
          + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
    }

    // Falls back to row bytes times height when the allocation size cannot be read
    try {
      return bitmap.getAllocationByteCount();
    } catch (NullPointerException ignored) {
      // For example, 100 rows of 400 bytes give 40000.
      return bitmap.getHeight() * bitmap.getRowBytes();
    }
  }

  @NonNull
  public static ArrayList copyNonNull(@NonNull final Set set) {
    final ArrayList list = new ArrayList(set.size());
    for (final Object obj : set) {
      if (obj != null) {
        list.add(obj);
      }
    }
    return list;
  }

  public static Handler getMainHandler() {
    if (mainHandler == null) {
      synchronized (MiscUtils.class) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
    }
    return mainHandler;
  }

  public static int hashCombine(int seed, @Nullable Object value) {
    return 31 * seed + (value == null ? 0 : value.hashCode());
  }

  public static int hashCombineBoolean(int seed, boolean value) {
    return 31 * seed + (value ? 1 : 0);
  }

  // Integer.MIN_VALUE is accepted as well as positive values
  public static boolean bothPositive(int a, int b) {
    // For example, (5, MIN_VALUE) is true, while (0, 3) and (-1, 3) are false.
    return (a > 0 || a == Integer.MIN_VALUE) && (b > 0 || b == Integer.MIN_VALUE);
  }

  @NonNull
  public static String bytesToHex(@NonNull byte[] bytes) {
    synchronized (hexBuffer) {
      // Inputs of up to 32 bytes reuse hexBuffer; longer ones get their own array, and the lock is
      // still held while they are encoded.
      char[] buf = bytes.length * 2 <= hexBuffer.length ? hexBuffer : new char[bytes.length * 2];
      for (int j = 0; j < bytes.length; j++) {
        int v = bytes[j] & 0xFF;
        int i = j * 2;
        buf[i] = HEX_DIGITS[v >>> 4];
        buf[i + 1] = HEX_DIGITS[v & 0x0F];
      }
      // Only the first 2 * length chars are read, so leftovers in hexBuffer from a longer earlier
      // call never appear. For example, {0x0A, 0xFF} gives "0aff".
      return new String(buf, 0, bytes.length * 2);
    }
  }
}
