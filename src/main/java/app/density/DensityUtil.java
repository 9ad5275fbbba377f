package app.density;

import android.content.res.Resources;

/**
 * dp to pixels on the device's display; dp, dpToPx and dp2px are the same call.
 */
public final class DensityUtil {

    public static int dp(int dp) {
        // Uses the system display density: 10 dp at 2.75 gives 27.5, which rounds to 28 pixels.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dp(dp);
    }

    public static int dp2px(int dp) {
        return dp(dp);
    }
}
