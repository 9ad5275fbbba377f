/*
 * Holds two integer resource ids as constants, assigned in a static initializer.
 */
package app.base;

public final class DialogIds {
    public static final int DIALOG_ID_FIRST;
    public static final int DIALOG_ID_SECOND;

    static {
        DIALOG_ID_FIRST = 2131886108;
        DIALOG_ID_SECOND = 2131886109;
    }
}
