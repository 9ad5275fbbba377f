package app.base;

/**
 * The base module's R as WeChatShare reads it: the app's own resources.
 */
public final class R {
    public static final class drawable {
        public static final int share_icon = com.galvano.digital.R.drawable.share_icon;
    }
}
