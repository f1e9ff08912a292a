package app.ui2;

import android.content.SharedPreferences;

public abstract class PreferencesExtensions {
    /**
     * SharedPreferences holds listeners weakly, so the caller must keep a strong reference or
     * callbacks stop.
     */
    public static final void registerListener(SharedPreferences registerListener, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        i7.m_2.f(registerListener, "<this>");
        i7.m_2.f(listener, "listener");

        registerListener.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Pass the same instance that was registered.
     */
    public static final void unregisterListener(SharedPreferences unregisterListener, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        i7.m_2.f(unregisterListener, "<this>");
        i7.m_2.f(listener, "listener");

        unregisterListener.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
