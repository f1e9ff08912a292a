package app.ui2;

import android.content.Context;

public abstract class ContextUtils {
    /**
     * Returns a resolved colour value, not the resource id passed in.
     */
    public static final int getColorCompat(Context context, int colorRes) {
        i7.m_2.f(context, "<this>");
        return J.a_2.getColor(context, colorRes);
    }
}
