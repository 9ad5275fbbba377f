/*
 * Holds one string resource id as a compile-time int constant.
 */
package app.res;

public final class StringRes {
	public static final int stringId = 2131886375;
}
