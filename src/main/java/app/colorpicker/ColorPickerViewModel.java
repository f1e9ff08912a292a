/*
 * View model that exposes the picker color and enabled flag from PickerStorage as LiveData. It
 * writes a change back to storage only when the new value differs from the stored one. Both
 * LiveData objects are fetched once in the constructor, so the getters return the same instances
 * for the whole life of the view model.
 */
package app.colorpicker;

import app.overlay.ColorFormatter;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.grid.PickerStorage;

public final class ColorPickerViewModel extends ViewModel {

    public final PickerStorage storage;

    public final LiveData colorLiveData;
    public final LiveData enabledLiveData;

    public ColorPickerViewModel(PickerStorage storage) {
        this.storage = storage;
        this.colorLiveData = storage.colorLiveData();
        this.enabledLiveData = storage.enabledLiveData();
    }

    public final LiveData getColorLiveData() {
        return this.colorLiveData;
    }

    public final LiveData getEnabledLiveData() {
        return this.enabledLiveData;
    }

    public final void setColorArgb(int argb) {
        ColorFormatter formatter = ColorFormatter.INSTANCE;
        String defaultColor = formatter.formatColor(PickerStorage.DEFAULT_COLOR);
        String currentColor = formatter.formatColor(this.storage.getColorArgb());
        // Logs the default, current and new colors through ColorFormatter before the comparison,
        // so a call with an unchanged value is logged too.
        Log.d("ColorPickerViewModel", "setEditColorArgb: default:" + defaultColor + " current:" + currentColor + " new:" + formatter.formatColor(argb));
        // Compares with the stored value first. Setting 0xFF000000 twice in a row writes to
        // storage only on the first call.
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
