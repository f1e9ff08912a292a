/*
 * Resolves a colour resource to an ARGB int through ContextCompat.getColor, after a null check on
 * the receiver Context.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.core.content.ContextCompat;

public abstract class ContextUtils {
    public static final int getColorCompat(Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getColor(context, colorRes);
    }
}
