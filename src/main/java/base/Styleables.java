/*
 * Exposes TitleBar's styleable array and its attribute indices to the base package under these
 * names. Each index points into the array that obtainStyledAttributes returns for TitleBar.
 */
package base;

import com.galvano.digital.R;

/**
 * TitleBar's declare-styleable.
 */
public final class Styleables {
    public static final int[] TitleBar = R.styleable.TitleBar;
    public static final int TitleBar_hasIcon = R.styleable.TitleBar_hasIcon;
    public static final int TitleBar_hasRightIcon = R.styleable.TitleBar_hasRightIcon;
    public static final int TitleBar_iconResId = R.styleable.TitleBar_iconResId;
    public static final int TitleBar_textColor = R.styleable.TitleBar_textColor;
    public static final int TitleBar_title = R.styleable.TitleBar_title;
}
