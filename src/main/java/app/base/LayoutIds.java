/*
 * Gathers layout resource ids in one class. Most fields alias entries of the app's generated
 * R.layout, and LAYOUT_ID is a fixed integer set in a static initializer.
 */
package app.base;

public final class LayoutIds {
    public static final int LAYOUT_ID;
    /** StateLayout's content: an icon, a message and a retry text. */
    public static final int STATE_LAYOUT = com.galvano.digital.R.layout.adapter_empty_and_error;
    /**
     * Same value as STATE_LAYOUT; either name refers to the same layout.
     */
    public static final int adapter_empty_and_error = com.galvano.digital.R.layout.adapter_empty_and_error;
    public static final int dialog_loading = com.galvano.digital.R.layout.dialog_loading;
    public static final int layout_error = com.galvano.digital.R.layout.layout_error;
    public static final int layout_lec = com.galvano.digital.R.layout.layout_lec;
    public static final int layout_loading = com.galvano.digital.R.layout.layout_loading;
    public static final int refresh_loading_footer = com.galvano.digital.R.layout.refresh_loading_footer;
    public static final int refresh_loading_header = com.galvano.digital.R.layout.refresh_loading_header;
    public static final int view_title_bar = com.galvano.digital.R.layout.view_title_bar;

    static {
        LAYOUT_ID = 2131100306;
    }
}
