/*
 * Holds two dialog style resource ids as constants; BaseDialogFragment applies the second one in
 * onCreate.
 */
package app.base;

public final class DialogStyleIds {
    public static final int DIALOG_STYLE_FIRST;
    public static final int DIALOG_STYLE_SECOND;

    static {
        DIALOG_STYLE_FIRST = 2131951891;
        DIALOG_STYLE_SECOND = 2131951892;
    }
}
