/*
 * Helpers a Fragment calls for colours, dimensions, permission checks, analytics and navigation.
 * The colour and permission helpers use requireContext, and the navigation helpers use
 * findNavController, so they need a fragment attached to its host. Both navigation helpers catch
 * any Exception, report it through logException and write it to the log instead of letting it
 * reach the caller.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.color.MaterialColors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.Firebase;

import j6.A_2;

public abstract class FragmentExtensions {
    /**
     * requireContext throws IllegalStateException when the fragment is not attached to a context.
     */
    public static final int getColor(Fragment fragment, int colorRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ContextCompat.getColor(fragment.requireContext(), colorRes);
    }

    public static final int getThemedColor(Fragment fragment, int colorRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Integer colorAttr = null;

        // Only these three resources have an alternative, and MaterialColors.getColor gets the
        // plain colour as its fallback. Any other id returns the plain colour.
        if (colorRes == A_2.d) {
            colorAttr = d3.b_2.o;
        } else if (colorRes == A_2.c) {
            colorAttr = d3.b_2.n;
        } else if (colorRes == A_2.a) {
            colorAttr = d3.b_2.k;
        }

        // The plain colour is resolved even when a theme attribute was chosen, because it is
        // evaluated as the fallback argument.
        return colorAttr != null ? MaterialColors.getColor(fragment.requireContext(), colorAttr.intValue(), getColor(fragment, colorRes)) : getColor(fragment, colorRes);
    }

    public static final int getDimensionOffset(Fragment fragment, int dimenRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // getDimensionPixelOffset truncates toward zero, so a dimension of 10.7 px gives 10.
        return fragment.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static final boolean hasPermissions(Fragment fragment, String... permissions) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        // An empty list yields true. The loop stops at the first permission whose result is not
        // PERMISSION_GRANTED.
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(fragment.requireContext(), permission);
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Sends one screen_view event in which screen_name and screen_class both carry the fragment's
     * simple class name; an anonymous subclass would report an empty name.
     */
    public static final void logScreenView(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        String className = fragment.getClass().getSimpleName();

        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        ParametersBuilder bundleHolder = new ParametersBuilder();
        Intrinsics.checkNotNull(className);

        bundleHolder.param("screen_name", className);
        bundleHolder.param("screen_class", className);

        analytics.logEvent("screen_view", bundleHolder.getBundle());
    }

    /**
     * Any exception from findNavController or navigate, such as a missing NavHost or an action
     * unknown at the current destination, is recorded and logged, and the call returns normally.
     */
    public static final void navigateSafely(Fragment fragment, NavDirections action) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");

        try {
            FragmentKt.findNavController(fragment).navigate(action);
        } catch (Exception e) {
            logException(e);
            Log.e("Fragment", "navigate Exception:", e);
        }
    }

    /**
     * Handles failures the same way as navigateSafely; the Boolean that navigateUp returns is
     * dropped, so the caller cannot tell whether it moved.
     */
    public static final void navigateUpSafely(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try {
            FragmentKt.findNavController(fragment).navigateUp();
        } catch (Exception e) {
            logException(e);
            Log.e("Fragment", "navigate Exception:", e);
        }
    }

    /**
     * A null throwable is skipped; anything else goes to Crashlytics as a non-fatal report.
     */
    public static final void logException(Throwable e) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
