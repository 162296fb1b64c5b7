/*
 * Converts dp to pixels by the display density, rounding by adding 0.5 before truncating: 10dp at
 * density 2.75 is 27.5, and adding 0.5 gives 28.
 */
package utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Size conversions for the item decorations.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * dp to whole pixels, rounded; without a context the system density is used.
     */
    public static int dp2px(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
