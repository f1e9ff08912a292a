/*
 * Starts ScreenRecordRequestActivity, takes the intent it started for a result during setup and
 * answers it with a chosen result code. Consent stores RESULT_OK, enables the picker and starts
 * ColorPickerOverlay. Refusal leaves the picker disabled and starts no service. In both cases the
 * activity finishes.
 */
package kg.stark.designertools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import kg.stark.designertools.overlays.ColorPickerOverlay;

@RunWith(RobolectricTestRunner.class)
public class ScreenRecordRequestActivityTest {

    private ScreenRecordRequestActivity answer(int resultCode) {
        ScreenRecordRequestActivity activity = Robolectric.buildActivity(ScreenRecordRequestActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Setup has already launched the consent request, so the next intent started for a result
        // is that request, and answering with it routes the reply to the activity.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // The reply carries an empty Intent, and only the result code varies between the tests.
        shadow.receiveResult(request, resultCode, new Intent());
        return activity;
    }

    @Test
    public void consentStartsTheOverlayAndEnablesThePicker() {
        ScreenRecordRequestActivity activity = answer(Activity.RESULT_OK);
        assertTrue(activity.getPickerStorage().isEnabled());
        // RESULT_OK is -1, and exactly that code must be kept in PickerStorage.
        assertEquals(Activity.RESULT_OK, activity.getPickerStorage().getProjectionResultCode());
        assertEquals(ColorPickerOverlay.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalDisablesThePicker() {
        ScreenRecordRequestActivity activity = answer(Activity.RESULT_CANCELED);
        assertFalse(activity.getPickerStorage().isEnabled());
        assertEquals(null, shadowOf(activity).getNextStartedService());
        assertTrue(activity.isFinishing());
    }
}
