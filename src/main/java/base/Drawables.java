package base;

import com.galvano.digital.R;

/**
 * TitleBar's default back and refresh icons.
 */
public final class Drawables {
    /**
     * Lets TitleBar read these ids from the base package.
     */
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_refresh = R.drawable.ic_refresh;
}
