/*
 * Launches StartOverlayActivity with an overlayType extra of 0 and runs only create, so the
 * decision is made in onCreate. Without overlay permission, the activity must start the system
 * overlay-permission screen for this package for a result. With the permission, it must start
 * GridOverlay and finish.
 */
package kg.stark.designertools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class StartOverlayActivityTest {

    @Test
    public void asksForTheOverlayPermissionWhenItIsMissing() {
        ShadowSettings.setCanDrawOverlays(false);
        // Type 0 selects the grid overlay, as the service started in the second test shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartOverlayActivity.class)
                .putExtra("overlayType", 0);

        StartOverlayActivity activity = Robolectric.buildActivity(StartOverlayActivity.class, intent).create().get();

        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The package: data points the system settings screen at this app.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.getAction());
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
    }

    @Test
    public void startsTheGridOverlayWhenAllowed() {
        ShadowSettings.setCanDrawOverlays(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartOverlayActivity.class)
                .putExtra("overlayType", 0);

        StartOverlayActivity activity = Robolectric.buildActivity(StartOverlayActivity.class, intent).create().get();

        // The comparison uses a class-name string, so renaming or moving GridOverlay breaks this
        // check.
        assertEquals("kg.stark.designertools.overlays.GridOverlay",
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
