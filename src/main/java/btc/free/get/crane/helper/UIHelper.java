/*
 * Answers size questions from a context stored once by init; every method reads the current
 * display metrics or theme at the time of the call.
 */
package btc.free.get.crane.helper;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen sizes in pixels. init must be called with the application context before any other call.
 */
public class UIHelper {
    private static Context context;

    public static void init(Context context) {
        UIHelper.context = context;
    }

    /**
     * Converts dp to pixels, rounded.
     */
    public static int getPixel(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
        // which gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen height in pixels.
     */
    public static int getH() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no such dimension.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getActionBarHeight() {
        TypedValue value = new TypedValue();
        // The attribute is resolved through the stored context's theme, so the result depends on
        // which context init received.
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true);
        // The value holds a dimension, so its data is turned into pixels with the current display
        // metrics.
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }
}
