/*
 * Quick Settings tile for the mock overlay, driven by the ActivityUiState stored in launcher. A
 * click checks isMockOverlayShown, calls the opposite of hide or show, and repaints.
 * onStartListening syncs the tile with the shown state at that moment, and a missing launcher
 * throws from getLauncher in either callback.
 */
package kg.stark.designertools.tiles;

import android.service.quicksettings.Tile;

import kotlin.jvm.internal.Intrinsics;

import res.OverlayStringIds;

import control.ActivityUiState;

import tilebase.MockOverlayBaseTileService;

public final class MockOverlayTileService extends MockOverlayBaseTileService {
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
     * A null getQsTile() result means nothing to paint, so the method returns without effect.
     * Otherwise the label is set from OverlayStringIds, the state becomes STATE_ACTIVE or
     * STATE_INACTIVE, and updateTile() commits both.
     */
    private final void refreshTile(boolean active) {
        int state = active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
        Tile qsTile = getQsTile();
        if (qsTile != null) {
            qsTile.setLabel(getString(OverlayStringIds.mockOverlayTileLabel));
            qsTile.setState(state);
            qsTile.updateTile();
        }
    }

    @Override
    public void onClick() {
        super.onClick();
        boolean running = getLauncher().isMockOverlayShown();
        if (running) {
            getLauncher().hideMockOverlay();
        } else {
            getLauncher().showMockOverlay();
        }
        // The tile shows the requested state, taken as the inverse of the value read before
        // toggling.
        refreshTile(!running);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        refreshTile(getLauncher().isMockOverlayShown());
    }
}
