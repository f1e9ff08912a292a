/*
 * Drives MockTuneFragment inside a bare AppCompatActivity and checks its effects through the
 * MockupStorage taken from the application's generated component. Slider listeners store the
 * horizontal offset and opacity, and MockupViewModel rounds positions and writes only when the
 * rounded value changes. Picked images are copied under orientation names and removed by reset,
 * and the overlay switch starts MockOverlay and follows the stored active flag. Asynchronous work
 * is awaited by polling while idling the paused main looper.
 */
package app.mockup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.binding.FragmentMockTuneBinding;
import app.grid.MockupStorage;
import app.mockup.ui.PositionXSliderListener;
import app.mockup.ui.MockupViewModel;
import app.mockup.ui.OpacitySliderListener;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

import di.AppComponentImpl;
import kg.stark.designertools.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MockTuneFragmentTest {

    /**
     * commitNow adds the fragment synchronously, and idling the main looper then runs posted work
     * such as observers before any assertion.
     */
    private MockTuneFragment show() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MockTuneFragment fragment = new MockTuneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private MockupStorage storage() {
        // The assertions only hold if this returns storage over the same preferences the fragment
        // writes to.
        return ((AppComponentImpl) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).mockupStorage();
    }

    @Test
    public void aSliderMoveIsStoredAndReadBackByTheSameSlider() {
        MockTuneFragment fragment = show();
        FragmentMockTuneBinding binding = fragment.getBinding();

        // The listeners are called directly with fromUser true, as a user drag reports, so the
        // path from listener to storage is covered without moving the sliders.
        new PositionXSliderListener(fragment).onValueChange(binding.positionXSlider, 12f, true);
        new OpacitySliderListener(fragment).onValueChange(binding.opacitySlider, 40f, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(12, storage().getOffsetHorizontal());
        assertEquals(40, storage().getOpacity());
        // X reads back 12 and opacity 40, while Y stays 0 because it was never moved, so each
        // slider shows its own stored key.
        assertEquals(12f, binding.positionXSlider.getValue(), 0f);
        assertEquals(0f, binding.positionYSlider.getValue(), 0f);
        assertEquals(40f, binding.opacitySlider.getValue(), 0f);
    }

    @Test
    public void valuesAreRoundedToWholeNumbersAndWrittenOnlyOnChange() {
        // A separate view model over the same storage, so the vertical offset is changed only by
        // the three calls below.
        MockupViewModel model = new MockupViewModel(storage(), new app.overlay.MockupFiles(RuntimeEnvironment.getApplication()));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AtomicInteger writes = new AtomicInteger();
        SharedPreferences.OnSharedPreferenceChangeListener counter = (p, key) -> writes.incrementAndGet();
        // Counts every change in the default preference file whatever the key, so any extra write
        // shows up in the total.
        prefs.registerOnSharedPreferenceChangeListener(counter);

        // Whole-number rounding turns 12.5, 12.6 and 13.4 all into 13, so only the first call
        // changes the stored value and one write is expected.
        model.setPositionY(12.5f);
        model.setPositionY(12.6f);
        model.setPositionY(13.4f);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(13, storage().getOffsetVertical());
        assertEquals(1, writes.get());
    }

    /**
     * Clicks the orientation button, takes the intent the fragment started for a result and
     * answers it with RESULT_OK and the file's Uri, as an image chooser would.
     */
    private void pick(MockTuneFragment fragment, android.widget.Button button, File image) {
        button.performClick();
        android.app.Activity activity = fragment.requireActivity();
        android.content.Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(image)));
    }

    /**
     * Polls at most 200 times, 10 ms apart (about two seconds), idling the looper each round so
     * results posted back get delivered; on timeout it returns quietly and leaves the assertions
     * to fail.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickedImagesAreCopiedForTheirOrientationAndResetDeletesThem() throws Exception {
        File picked = File.createTempFile("picked", ".png");
        // Three known bytes make the copy checkable, since the portrait copy must be exactly 3
        // bytes long.
        java.nio.file.Files.write(picked.toPath(), new byte[] {1, 2, 3});
        MockTuneFragment fragment = show();

        pick(fragment, fragment.getBinding().portraitButton, picked);
        pick(fragment, fragment.getBinding().landscapeButton, picked);
        // The copies finish asynchronously, so both stored URIs are awaited before they are read.
        waitFor(() -> storage().getPortraitUri() != null && storage().getLandscapeUri() != null);
        // The stored URIs are plain file paths, since they are opened directly with File.
        File portrait = new File(storage().getPortraitUri());
        File landscape = new File(storage().getLandscapeUri());
        assertEquals("mockup_portrait", portrait.getName());
        assertEquals(3, portrait.length());
        assertEquals("mockup_landscape", landscape.getName());

        fragment.getBinding().resetButton.performClick();
        // The toast marks the end of reset, after which both files and both stored URIs must be
        // gone.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertFalse(portrait.exists());
        assertFalse(landscape.exists());
        assertNull(storage().getPortraitUri());
        assertNull(storage().getLandscapeUri());
        assertEquals("Mockups reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSwitchShowsTheMockOverlayAndFollowsItsState() {
        // Overlay permission is granted before show(), so the fragment sees it from the start.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        MockTuneFragment fragment = show();

        fragment.getBinding().overlayToggle.setChecked(true);
        assertEquals(kg.stark.designertools.overlays.mock.MockOverlay.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Clearing the active flag, as destroying the service does, must uncheck the switch once
        // the looper runs; the switch therefore follows storage and not only its own clicks.
        storage().setServiceActive(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.getBinding().overlayToggle.isChecked());
    }
}
