package control;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import app.grid.GridSettings;

import kg.stark.designertools.overlays.GridOverlay;
import kg.stark.designertools.ui.StartOverlayActivity;

/**
 * Starts, stops and reports the overlays. Showing one goes through StartOverlayActivity while
 * drawing over other apps is not allowed; an overlay counts as shown while its service-active
 * flag is set.
 */
public final class ActivityUiState {
    public static final int GRID_OVERLAY = 0;

    private final Context context;
    private final GridSettings gridSettings;

    public ActivityUiState(Context context, GridSettings gridSettings) {
        this.context = context;
        this.gridSettings = gridSettings;
    }

    public final boolean isGridOverlayShown() {
        return gridSettings.isServiceActive();
    }

    public final void showGridOverlay() {
        if (Settings.canDrawOverlays(context)) {
            startGridOverlay();
        } else {
            startOverlayActivity(GRID_OVERLAY);
        }
    }

    public final void hideGridOverlay() {
        context.stopService(new Intent(context, GridOverlay.class));
    }

    public final void startGridOverlay() {
        ContextCompat.startForegroundService(context, new Intent(context, GridOverlay.class));
    }

    public final void enable() {
        showGridOverlay();
    }

    public final void disable() {
        hideGridOverlay();
    }

    /**
     * At app start, brings back the overlays that were on when the app last stopped.
     */
    public final void start() {
        if (isGridOverlayShown() && Settings.canDrawOverlays(context)) {
            startGridOverlay();
        }
    }

    // joined with the colour picker/mock overlay issue
    public final void startMockOverlay() {
    }

    // joined with the colour picker/mock overlay issue
    public final void startColorPicker() {
    }

    private void startOverlayActivity(int overlayType) {
        Intent intent = new Intent(context, StartOverlayActivity.class);
        intent.putExtra("overlayType", overlayType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
