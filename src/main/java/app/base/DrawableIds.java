package app.base;

import com.galvano.digital.R;

/**
 * Default icons of StateLayout's empty and error states.
 */
public final class DrawableIds {
    /**
     * Aliases of the app's R ids, so a change there changes these.
     */
    public static final int EMPTY_ICON = R.drawable.icon_empty;
    public static final int ERROR_ICON = R.drawable.icon_error;
}
