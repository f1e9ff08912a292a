package kg.stark.designertools.tiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.service.quicksettings.Tile;

import org.robolectric.RuntimeEnvironment;

import kg.stark.designertools.overlays.GridOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class GridOverlayTileServiceTest {

    @Test
    public void aTapTogglesTheOverlayAndRelabelsTheTile() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        GridOverlayTileService tile = Robolectric.buildService(GridOverlayTileService.class).create().get();

        tile.onClick();

        assertEquals(GridOverlay.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals("Grid overlay", tile.getQsTile().getLabel());

        // The service marks itself active once it runs.
        Robolectric.buildService(GridOverlay.class).create();
        tile.onClick();

        assertEquals(GridOverlay.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }
}
