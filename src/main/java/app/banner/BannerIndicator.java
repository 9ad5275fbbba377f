package app.banner;

import android.content.Context;

import com.youth.banner.indicator.RectangleIndicator;

/**
 * The banners' page indicator: a bar per page, the current one wider (sizes set on the Banner).
 */
public final class BannerIndicator extends RectangleIndicator {

    /**
     * Only the context constructor exists, so the indicator is made in code, not inflated from
     * XML.
     */
    public BannerIndicator(Context context) {
        super(context);
    }
}
