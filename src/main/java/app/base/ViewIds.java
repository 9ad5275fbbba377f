package app.base;

import com.galvano.digital.R;

/**
 * View ids of the base layouts, as StateLayout and the base bindings read them; ICON, MESSAGE and
 * RETRY are the views of the state layout (adapter_empty_and_error).
 */
public final class ViewIds {
    public static final int ICON = R.id.errorImage;
    public static final int MESSAGE = R.id.errorText;
    public static final int RETRY = R.id.errorRetry;
    public static final int back = R.id.back;
    /**
     * The lower-case names are the same ids under the bindings' names: errorImage is ICON,
     * errorText is MESSAGE, errorRetry is RETRY.
     */
    public static final int errorImage = R.id.errorImage;
    public static final int errorRetry = R.id.errorRetry;
    public static final int errorStatusBar = R.id.errorStatusBar;
    public static final int errorText = R.id.errorText;
    public static final int imageRefresh = R.id.imageRefresh;
    public static final int loadingProgress = R.id.loadingProgress;
    public static final int loadingText = R.id.loadingText;
    public static final int progressBar = R.id.progressBar;
    public static final int progressBar2 = R.id.progressBar2;
    public static final int title = R.id.title;
}
