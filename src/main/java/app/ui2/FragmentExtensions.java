package app.ui2;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import j6.A_2;

public abstract class FragmentExtensions {
    public static final int getColor(Fragment fragment, int colorRes) {
        i7.m_2.f(fragment, "<this>");
        return J.a_2.getColor(fragment.C1(), colorRes);
    }

    public static final int getThemedColor(Fragment fragment, int colorRes) {
        i7.m_2.f(fragment, "<this>");
        Integer darkColorRes = null;

        // Only these three resources have an alternative, and p3.n_2.b gets the plain colour as
        // its fallback. Any other id returns the plain colour.
        if (colorRes == A_2.d) {
            darkColorRes = d3.b_2.o;
        } else if (colorRes == A_2.c) {
            darkColorRes = d3.b_2.n;
        } else if (colorRes == A_2.a) {
            darkColorRes = d3.b_2.k;
        }

        return darkColorRes != null ? p3.n_2.b(fragment.C1(), darkColorRes.intValue(), getColor(fragment, colorRes)) : getColor(fragment, colorRes);
    }

    public static final int getDimensionOffset(Fragment fragment, int dimenRes) {
        i7.m_2.f(fragment, "<this>");
        // A pixel offset truncates toward zero, so 10.7px becomes 10.
        return fragment.S().getDimensionPixelOffset(dimenRes);
    }

    public static final boolean hasPermissions(Fragment fragment, String... permissions) {
        i7.m_2.f(fragment, "<this>");
        i7.m_2.f(permissions, "permissions");

        // An empty list yields true. The loop stops at the first permission whose result is not 0,
        // which means granted.
        for (String permission : permissions) {
            int granted = J.a_2.checkSelfPermission(fragment.C1(), permission);
            if (granted != 0) return false;
        }
        return true;
    }

    public static final void logScreenView(Fragment fragment) {
        i7.m_2.f(fragment, "<this>");
        // The simple class name is sent as both screen_name and screen_class.
        String className = fragment.getClass().getSimpleName();

        FirebaseAnalytics analytics = x4.a_2.a(u5.a_2.a);
        u4.a_2 bundleHolder = new u4.a_2();
        i7.m_2.c(className);

        bundleHolder.b("screen_name", className);
        bundleHolder.b("screen_class", className);

        analytics.a("screen_view", bundleHolder.a());
    }

    public static final void navigateSafely(Fragment fragment, A0.r_2 action) {
        i7.m_2.f(fragment, "<this>");
        i7.m_2.f(action, "action");

        // Navigation exceptions are reported and logged but never rethrown, so callers never see
        // them.
        try {
            androidx.navigation.fragment.a_2.a(fragment).R(action);
        } catch (Exception e) {
            logException(e);
            Log.e("Fragment", "navigate Exception:", e);
        }
    }

    public static final void navigateUpSafely(Fragment fragment) {
        i7.m_2.f(fragment, "<this>");
        try {
            androidx.navigation.fragment.a_2.a(fragment).T();
        } catch (Exception e) {
            logException(e);
            Log.e("Fragment", "navigate Exception:", e);
        }
    }

    public static final void logException(Throwable e) {
        // Null throwables are ignored rather than reported.
        if (e != null) {
            S4.a_2.a(u5.a_2.a).c(e);
        }
    }
}
