package app.base;

/**
 * Holds a fixed layout resource id.
 */
public final class LayoutIds {
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 2131100306;
    }
}
