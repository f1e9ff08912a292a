/*
 * Exercises GridSettings over the application's default SharedPreferences. Stored column and row
 * counts only shape the grid while custom size is on, and otherwise an 8 by 8 size comes back.
 * Setting show-keylines must call every registered GridListener with the new visibility.
 */
package app.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Size;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates one instance per test method, so each test builds its own GridSettings over
     * the same preference file.
     */
    private final GridSettings settings = new GridSettings(context, PreferenceManager.getDefaultSharedPreferences(context));

    @Test
    public void customSizeOffUsesTheDefaultSize() {
        settings.setColumnSize(20);
        settings.setRowSize(30);

        // With custom size off, the stored 20 and 30 are ignored; once it is on, the same values
        // return as width 20 and height 30.
        assertEquals(new Size(8, 8), settings.getGridSize());
        settings.setCustomSize(true);
        assertEquals(new Size(20, 30), settings.getGridSize());
    }

    @Test
    public void keylinesFollowTheirSetting() {
        boolean[] shown = {false};
        // Only onShowKeylinesChanged records anything; the one-element array lets the anonymous
        // listener hand a value back to the test.
        settings.registerListener(new GridSettings.GridListener() {
            @Override public void onGridSizeChanged(Size size) { }
            @Override public void onLineColorChanged(int color) { }
            @Override public void onKeylineColorChanged(int color) { }
            @Override public void onShowKeylinesChanged(boolean visible) { shown[0] = visible; }
        });

        settings.setShowKeylines(true);

        assertTrue(shown[0]);
    }
}
