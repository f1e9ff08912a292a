/*
 * Creates GridOverlay and checks that create adds one window view, posts a foreground notification
 * and sets the active flag in its storage. A broadcast with the stop_grid_overlay action must then
 * make the service stop itself and leave the foreground. After destroy the active flag must read
 * false.
 */
package kg.stark.designertools.overlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class GridOverlayTest {

    @Test
    public void addsItsWindowAndNotificationAndStopsOnTheStopAction() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<GridOverlay> controller = Robolectric.buildService(GridOverlay.class).create();
        GridOverlay service = controller.get();

        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The shadow window manager counts views for the whole application, so exactly one means
        // create added a single overlay window.
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().size());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(service.storage.isServiceActive());

        // Sent without a target, so it reaches whichever receiver matches the action string;
        // idling the main looper delivers it.
        app.sendBroadcast(new Intent("stop_grid_overlay"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        // Stopping itself does not run onDestroy here, so destroy is called explicitly before the
        // flag is checked.
        controller.destroy();
        assertFalse(service.storage.isServiceActive());
    }
}
