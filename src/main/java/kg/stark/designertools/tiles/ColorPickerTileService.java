/*
 * Quick Settings tile that shows and hides the color picker through the ActivityUiState held in
 * launcher. A click asks launcher whether the picker is shown, calls the opposite hide or show
 * method and repaints the tile. When the tile starts listening, it repaints from the state
 * launcher reports at that moment.
 */
package kg.stark.designertools.tiles;

import android.service.quicksettings.Tile;

import kotlin.jvm.internal.Intrinsics;

import res.OverlayStringIds;

import control.ActivityUiState;

import tilebase.ColorPickerBaseTileService;

public final class ColorPickerTileService extends ColorPickerBaseTileService {
    public ActivityUiState launcher;

    /**
     * launcher must be assigned before any tile callback runs; otherwise this throws
     * UninitializedPropertyAccessException.
     */
    public final ActivityUiState getLauncher() {
        ActivityUiState activityUiState = this.launcher;
        if (activityUiState != null) {
            return activityUiState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcher");
        return null;
    }

    /**
     * Does nothing when getQsTile() returns null. Otherwise it sets the label again, picks
     * STATE_ACTIVE for true or STATE_INACTIVE for false, and pushes the change with updateTile().
     */
    public final void refreshTile(boolean active) {
        int state = active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
        Tile qsTile = getQsTile();
        if (qsTile != null) {
            qsTile.setLabel(getString(OverlayStringIds.colorPickerTileLabel));
            qsTile.setState(state);
            qsTile.updateTile();
        }
    }

    @Override
    public void onClick() {
        super.onClick();
        boolean running = getLauncher().isColorPickerShown();
        if (running) {
            getLauncher().hideColorPicker();
        } else {
            getLauncher().showColorPicker();
        }
        // Passes the flipped value read before the toggle instead of asking launcher a second
        // time.
        refreshTile(!running);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // Reads the shown state fresh from launcher, so the tile matches it rather than the last
        // click.
        refreshTile(getLauncher().isColorPickerShown());
    }
}
