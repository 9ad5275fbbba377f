/*
 * Holds one layout resource id as a compile-time int constant.
 */
package app.res;

public final class LayoutRes {
	public static final int layoutId = 2131362540;
}
