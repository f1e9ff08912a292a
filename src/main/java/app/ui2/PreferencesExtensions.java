package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

public abstract class PreferencesExtensions {
    /**
     * SharedPreferences holds listeners weakly, so the caller must keep a strong reference or
     * callbacks stop.
     */
    public static final void registerListener(SharedPreferences registerListener, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(registerListener, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");

        registerListener.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Pass the same instance that was registered.
     */
    public static final void unregisterListener(SharedPreferences unregisterListener, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(unregisterListener, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");

        unregisterListener.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
