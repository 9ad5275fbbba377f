/*
 * Reads the screen width in pixels from the context's display metrics; screenWidth is the same
 * call under a second name.
 */
package app.screen;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }
}
