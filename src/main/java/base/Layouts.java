package base;

import com.galvano.digital.R;

/**
 * Layout ids of the base module as TitleBar reads them.
 */
public final class Layouts {
    /**
     * Same value as R.layout.view_title_bar, read through the base package.
     */
    public static final int view_title_bar = R.layout.view_title_bar;
}
