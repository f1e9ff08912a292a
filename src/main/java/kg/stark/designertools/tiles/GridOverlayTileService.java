/*
 * Quick Settings tile that toggles the grid overlay through the ActivityUiState in launcher.
 * onClick reads isGridOverlayShown, calls hideGridOverlay or showGridOverlay to flip it, and
 * repaints the tile with the new state. onStartListening repaints from whatever launcher currently
 * reports, so both callbacks depend on launcher being set first.
 */
package kg.stark.designertools.tiles;

import android.service.quicksettings.Tile;

import kotlin.jvm.internal.Intrinsics;

import kg.stark.designertools.R;

import control.ActivityUiState;

import tilebase.GridOverlayBaseTileService;

public final class GridOverlayTileService extends GridOverlayBaseTileService {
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
     * Skips the update when no tile is bound and getQsTile() returns null. true maps to
     * STATE_ACTIVE and false to STATE_INACTIVE, and updateTile() applies the label and state.
     */
    private final void refreshTile(boolean active) {
        int state = active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
        Tile qsTile = getQsTile();
        if (qsTile != null) {
            qsTile.setLabel(getString(R.string.grid_overlay_tile_label));
            qsTile.setState(state);
            qsTile.updateTile();
        }
    }

    @Override
    public void onClick() {
        super.onClick();
        boolean running = getLauncher().isGridOverlayShown();
        if (running) {
            getLauncher().hideGridOverlay();
        } else {
            getLauncher().showGridOverlay();
        }
        // Uses !running, the state just requested, instead of querying launcher after the call.
        refreshTile(!running);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        refreshTile(getLauncher().isGridOverlayShown());
    }
}
