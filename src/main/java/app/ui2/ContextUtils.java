package app.ui2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public abstract class ContextUtils {
    /**
     * Returns a resolved colour value, not the resource id passed in.
     */
    public static final int getColorCompat(Context context, int colorRes) {
        i7.m_2.f(context, "<this>");
        return ContextCompat.getColor(context, colorRes);
    }
}
