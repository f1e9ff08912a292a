/*
 * Reads and writes the night mode, the rating-prompt time and the next update time in one
 * SharedPreferences, each under its own key. Times are epoch milliseconds and default to 0 when
 * absent, which MainViewModel treats as not yet set; night mode defaults to MODE_NIGHT_YES.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferences {
    public static final Companion companion = new Companion(null);
    public final SharedPreferences prefs;

    public UserPreferences(SharedPreferences sharedPref) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        this.prefs = sharedPref;
    }

    /**
     * Returns MODE_NIGHT_YES when nothing is stored yet.
     */
    public final int getNightMode() {
        return this.prefs.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_YES);
    }

    public final void setNightMode(int mode) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("night_mode", mode);
        // apply changes the in-memory values at once and writes to disk in the background, so the
        // next getNightMode already sees the new mode.
        editor.apply();
    }

    public final long getRatePeriod() {
        return this.prefs.getLong("app_show_rate_period", 0L);
    }

    public final long getNextUpdate() {
        return this.prefs.getLong("app_next_update", 0L);
    }

    public final void setRatePeriod(long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("app_show_rate_period", value);
        // Same apply behaviour: getRatePeriod returns the new value at once, before the disk write
        // ends.
        editor.apply();
    }

    public final void setNextUpdate(long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("app_next_update", value);
        editor.apply();
    }

    /**
     * Holds no state or methods; the marker constructor only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
