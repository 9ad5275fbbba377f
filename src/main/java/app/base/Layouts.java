package app.base;

import com.galvano.digital.R;

/**
 * The page-state layouts StatefulView inflates.
 */
public final class Layouts {
    /**
     * Aliases of the app's R layout ids, not separate layouts.
     */
    public static final int LAYOUT_ERROR = R.layout.layout_error;
    public static final int LAYOUT_LOADING = R.layout.layout_loading;
}
