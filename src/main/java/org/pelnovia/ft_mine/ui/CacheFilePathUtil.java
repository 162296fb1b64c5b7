/*
 * Returns the absolute path of the app's internal cache directory as a String, the form that
 * ClearCacheUtil.deleteFile takes.
 */
package org.pelnovia.ft_mine.ui;

import android.content.Context;

/**
 * Where the app's cache lives: its internal cache directory, which also holds Glide's disk cache.
 */
public final class CacheFilePathUtil {
    private CacheFilePathUtil() {
    }

    public static String getPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
