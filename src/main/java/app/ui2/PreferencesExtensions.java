/*
 * Null-checked wrappers that add or remove a SharedPreferences change listener. SharedPreferences
 * keeps registered listeners only weakly, so the caller must hold its own strong reference for as
 * long as it wants callbacks, and must pass that same instance to unregister.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

public abstract class PreferencesExtensions {
    public static final void registerListener(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");

        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public static final void unregisterListener(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");

        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
