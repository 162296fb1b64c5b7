/*
 * Sums the cache directory's file lengths recursively in sizeOf, and formatValue prints the total
 * in binary units for the settings screen.
 */
package tools;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size of the app's cache, as shown on the settings screen.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * The cache directory's total size, e.g. "0B", "12.50KB", "3.20MB".
     */
    public static String formatValue(Context context) {
        double size = sizeOf(context.getCacheDir());
        if (size < 1024) return (long) size + "B";
        String[] units = {"KB", "MB", "GB"};
        int unit = -1;
        // Divides by 1024 per step and stops at GB: 12800 bytes gives 12.5 at index 0, shown as
        // "12.50KB"; anything past 1024 GB stays in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        // listFiles returns null for a directory it cannot read, and that subtree then counts as
        // 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) total += sizeOf(child);
        }
        return total;
    }
}
