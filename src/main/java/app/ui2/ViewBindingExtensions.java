package app.ui2;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewBindingExtensions {
    public static final Map registry = new LinkedHashMap();
    public static final Map cache = new LinkedHashMap();

    /**
     * The context comes from getContext.a(), so it follows that view's context.
     */
    public static final Context getContext2(ViewBinding getContext) {
        i7.m_2.f(getContext, "<this>");

        Context context = getContext.getRoot().getContext();
        i7.m_2.e(context, "getContext(...)");
        return context;
    }

    public static final String getFormattedString(ViewBinding getFormattedString, int resId, Object... formatArgs) {
        i7.m_2.f(getFormattedString, "<this>");
        i7.m_2.f(formatArgs, "formatArgs");

        // With no args, plain getString is used and format specifiers are left as they are.
        // Otherwise the arguments are copied into a new array and formatted.
        if (formatArgs.length != 0) {
            Context context = getContext2(getFormattedString);

            Object[] readyArgs = Arrays.copyOf(formatArgs, formatArgs.length);
            String formattedString = context.getString(resId, readyArgs);

            i7.m_2.c(formattedString);
            return formattedString;
        } else {
            String unformattedString = ViewBindingExtensions.getContext2(getFormattedString).getString(resId);
            i7.m_2.c(unformattedString);
            return unformattedString;
        }
    }
}
