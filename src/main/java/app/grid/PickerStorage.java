/*
 * Every getter reads SharedPreferences on each call, and every setter writes with apply(), so a
 * read in the same process sees the new value at once while the disk write may still be pending.
 * Each LiveData method builds a new PrefLiveData that rereads its key when it becomes active and
 * whenever the key changes. The projection result code and data are kept only in fields, so they
 * start as 0 and null in each new process.
 */
package app.grid;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.livedata.PreferenceLiveDataKt;

/**
 * Settings of the colour-picker overlay: the picker colour and the enabled flag (both also as
 * LiveData), whether the overlay service runs, and the screen-capture consent of this process.
 */
public final class PickerStorage {
    /**
     * Its top byte is FF, so the default colour is fully opaque.
     */
    public static final int DEFAULT_COLOR = 0xFF1A73E8;

    private static final String KEY_COLOR = "picker_color";
    private static final String KEY_ENABLED = "picker_enabled";
    private static final String KEY_SERVICE_ACTIVE = "picker_service_active";

    private final SharedPreferences preferences;
    // The consent Intent cannot be written to preferences; it lives as long as this process.
    private int projectionResultCode;
    private Intent projectionData;

    public PickerStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getColorArgb() {
        return preferences.getInt(KEY_COLOR, DEFAULT_COLOR);
    }

    public void setColorArgb(int argb) {
        preferences.edit().putInt(KEY_COLOR, argb).apply();
    }

    public LiveData<Integer> colorLiveData() {
        // A new LiveData on each call; observers of different instances still see the same stored
        // value.
        return PreferenceLiveDataKt.liveData(preferences, KEY_COLOR, DEFAULT_COLOR);
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /**
     * Does exactly what setEnabled does.
     */
    public void setPickerEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public LiveData<Boolean> enabledLiveData() {
        return PreferenceLiveDataKt.liveData(preferences, KEY_ENABLED, false);
    }

    public boolean isServiceActive() {
        return preferences.getBoolean(KEY_SERVICE_ACTIVE, false);
    }

    public void setServiceActive(boolean active) {
        // Stored in preferences, so the last written value is still there after the process
        // restarts.
        preferences.edit().putBoolean(KEY_SERVICE_ACTIVE, active).apply();
    }

    public void storeProjectionResult(int resultCode, Intent data) {
        this.projectionResultCode = resultCode;
        this.projectionData = data;
    }

    /**
     * 0 until storeProjectionResult is called in this process.
     */
    public int getProjectionResultCode() {
        return projectionResultCode;
    }

    public Intent getProjectionData() {
        return projectionData;
    }
}
