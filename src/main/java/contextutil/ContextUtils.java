/*
 * isInjectionDisabled returns false for every context, null included.
 */
package contextutil;

import android.content.Context;

public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isInjectionDisabled(Context context) {
        return false;
    }
}
