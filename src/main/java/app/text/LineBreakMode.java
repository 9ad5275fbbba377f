/*
 * Defines five line-break modes, each with a code and strict and fallback flags. VALUES lists them
 * in code order, so VALUES[code] returns the constant for a code. PLAIN is the only non-strict
 * mode and LEGACY the only one with fallback.
 */
package app.text;

public class LineBreakMode {

    public static final LineBreakMode DEFAULT = new LineBreakMode(0, true, false);

    @Deprecated
    public static final LineBreakMode LEGACY = new LineBreakMode(1, true, true);

    public static final LineBreakMode PLAIN = new LineBreakMode(2, false, false);

    public static final LineBreakMode ALTERNATE = new LineBreakMode(3, true, false);

    public static final LineBreakMode BALANCED = new LineBreakMode(4, true, false);

    public static final LineBreakMode[] VALUES = new LineBreakMode[]{
            DEFAULT,
            LEGACY,
            PLAIN,
            ALTERNATE,
            BALANCED
    };

    public final int code;

    public final boolean strict;

    public final boolean fallback;

    public LineBreakMode(int code, boolean strict, boolean fallback) {
        this.code = code;
        this.strict = strict;
        this.fallback = fallback;
    }


}
