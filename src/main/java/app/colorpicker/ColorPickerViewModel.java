package app.colorpicker;

import L6.ColorFormatter;

import android.util.Log;

import androidx.lifecycle.C_2;
import androidx.lifecycle.c0_2;

import app.grid.PickerStorage;

public final class ColorPickerViewModel extends c0_2 {

    public final PickerStorage storage;

    public final C_2 colorLiveData;
    public final C_2 enabledLiveData;

    public ColorPickerViewModel(PickerStorage storage) {
        this.storage = storage;
        this.colorLiveData = storage.colorLiveData();
        this.enabledLiveData = storage.enabledLiveData();
    }

    public final C_2 getColorLiveData() {
        return this.colorLiveData;
    }

    public final C_2 getEnabledLiveData() {
        return this.enabledLiveData;
    }

    public final void setColorArgb(int argb) {
        ColorFormatter formatter = ColorFormatter.instance;
        String tag = "ColorPickerViewModel";
        // The log line is written on every call, even when argb equals the stored color.
        String format = formatter.format(-15043608);
        String format2 = formatter.format(this.storage.getColorArgb());
        Log.d(tag, "setEditColorArgb: default:" + format + " current:" + format2 + " new:" + formatter.format(argb));
        // Storage is written only when the value differs. setEnabled follows the same rule, so
        // repeated equal calls cause no writes.
        if (this.storage.getColorArgb() != argb) {
            this.storage.setColorArgb(argb);
        }
    }

    public final void setEnabled(boolean enabled) {
        if (this.storage.isEnabled() != enabled) {
            this.storage.setEnabled(enabled);
        }
    }
}
