/*
 * Checks that ColorPickerViewModel, backed by a PickerStorage over a private SharedPreferences
 * file, first emits its default colour. Setting that same colour again must write nothing. A
 * changed colour must be stored and emitted, and setting it twice must give only one preference
 * change. observeForever collects emissions without a lifecycle owner, and a preference listener
 * records each changed key.
 */
package app.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.grid.PickerStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerViewModelTest {

    @Test
    public void aColourChangeIsStoredAndShownAndAnEqualColourIsNotWritten() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("picker", Context.MODE_PRIVATE);
        ColorPickerViewModel viewModel = new ColorPickerViewModel(new PickerStorage(prefs));
        List<Integer> shown = new ArrayList<>();
        ((LiveData<Integer>) viewModel.getColorLiveData()).observeForever(shown::add);
        // observeForever hands over the current value at once, so the first entry is the default
        // 0xFF1A73E8 before any set.
        assertEquals(Integer.valueOf(0xFF1A73E8), shown.get(0));

        List<String> writes = new ArrayList<>();
        prefs.registerOnSharedPreferenceChangeListener((p, key) -> writes.add(key));
        // Setting the default again must leave the picker_color key absent, so an equal colour
        // produces no write at all.
        viewModel.setColorArgb(0xFF1A73E8);
        assertFalse(prefs.contains("picker_color"));

        viewModel.setColorArgb(0x80FF0000);
        viewModel.setColorArgb(0x80FF0000);
        // Two sets of 0x80FF0000 are expected to give a single listener callback; the alpha byte
        // 0x80 survives into storage and into the last emission.
        assertEquals(1, writes.size());
        assertEquals(0x80FF0000, prefs.getInt("picker_color", 0));
        assertEquals(Integer.valueOf(0x80FF0000), shown.get(shown.size() - 1));
    }
}
