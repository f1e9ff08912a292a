/*
 * Exposes a single public static, non-final int resource ID.
 */
package app.strings;

public abstract class ResIdsSecondary {
	public static int resourceId = 2131952814;
}
