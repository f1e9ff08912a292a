/*
 * Creates each Quick Settings tile service directly and calls onClick with overlay permission
 * granted. A tap while the overlay is inactive starts it, or for the colour picker first opens
 * ScreenRecordRequestActivity, and marks the tile active. A tap once the overlay's storage reports
 * it active stops the service and marks the tile inactive. That shared state lives in the storages
 * of the application's generated component, which is why each test either creates the service or
 * sets the flag before the second tap.
 */
package kg.stark.designertools.tiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.service.quicksettings.Tile;

import org.robolectric.RuntimeEnvironment;

import di.AppComponentImpl;

import app.internal.ComponentManagerOwner;

import kg.stark.designertools.overlays.ColorPickerOverlay;
import kg.stark.designertools.overlays.GridOverlay;
import kg.stark.designertools.overlays.mock.MockOverlay;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class OverlayTileServicesTest {

    @Test
    public void aTapTogglesTheOverlayAndRelabelsTheTile() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The tile's state and label are read right after onClick, so they must be updated within
        // the click itself.
        GridOverlayTileService tile = Robolectric.buildService(GridOverlayTileService.class).create().get();

        tile.onClick();

        assertEquals(GridOverlay.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        // The label stays the tile's plain name while active.
        assertEquals("Grid overlay", tile.getQsTile().getLabel());

        // The service marks itself active once it runs.
        Robolectric.buildService(GridOverlay.class).create();
        // This second tap reads the flag set by the real service and stops the overlay instead of
        // starting it again.
        tile.onClick();

        assertEquals(GridOverlay.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    private AppComponentImpl component(Application app) {
        // The application implements ComponentManagerOwner, and its generated component hands out
        // the storages the tile services read.
        return (AppComponentImpl) ((ComponentManagerOwner) app).generatedComponent();
    }

    @Test
    public void theMockTileTogglesTheMockOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        MockOverlayTileService tile = Robolectric.buildService(MockOverlayTileService.class).create().get();

        tile.onClick();
        assertEquals(MockOverlay.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Mock overlay", tile.getQsTile().getLabel());

        // Here the flag is set directly instead of by creating MockOverlay; the tile's choice
        // follows the stored flag.
        component(app).mockupStorage().setServiceActive(true);
        tile.onClick();
        assertEquals(MockOverlay.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    @Test
    public void theColorPickerTileAsksForConsentThenStopsThePicker() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ColorPickerTileService tile = Robolectric.buildService(ColorPickerTileService.class).create().get();

        // The first tap opens the capture consent activity rather than the overlay, and the tile
        // already shows active.
        tile.onClick();
        assertEquals(ScreenRecordRequestActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        component(app).pickerStorage().setServiceActive(true);
        tile.onClick();
        // Stopping the picker also turns its stored enabled setting off.
        assertEquals(ColorPickerOverlay.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(false, component(app).pickerStorage().isEnabled());
    }
}
