/*
 * Looks up string resources for a ViewBinding and picks plain or formatted lookup depending on
 * whether any format arguments were passed.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewBindingExtensions {
    public static final Map registry = new LinkedHashMap();
    public static final Map cache = new LinkedHashMap();

    /**
     * The context comes from binding.getRoot(), so it follows that view's context.
     */
    public static final Context getContext(ViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");

        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return context;
    }

    public static final String getFormattedString(ViewBinding binding, int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");

        // Without arguments the plain getString is used, so a literal % in the resource comes back
        // unchanged. With arguments the text follows String.format rules, so "%1$d items" with 3
        // gives "3 items".
        if (formatArgs.length != 0) {
            Context context = getContext(binding);

            Object[] readyArgs = Arrays.copyOf(formatArgs, formatArgs.length);
            String formattedString = context.getString(resId, readyArgs);

            Intrinsics.checkNotNull(formattedString);
            return formattedString;
        } else {
            String unformattedString = ViewBindingExtensions.getContext(binding).getString(resId);
            Intrinsics.checkNotNull(unformattedString);
            return unformattedString;
        }
    }
}
