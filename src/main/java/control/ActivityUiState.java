/*
 * Each show method checks the draw-over-other-apps permission on every call and either starts the
 * overlay's foreground service or opens StartOverlayActivity with an overlayType code; hide
 * methods stop the service. Shown state is read from the three storage objects rather than from
 * the services, and start replays it for the grid and mock overlays at launch. AppComponentImpl
 * hands one shared instance to activities, fragments and tiles.
 */
package control;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import app.grid.GridSettings;
import app.grid.MockupStorage;
import app.grid.PickerStorage;

import kg.stark.designertools.overlays.ColorPickerOverlay;
import kg.stark.designertools.overlays.GridOverlay;
import kg.stark.designertools.overlays.mock.MockOverlay;
import kg.stark.designertools.ui.ScreenRecordRequestActivity;
import kg.stark.designertools.ui.StartOverlayActivity;

/**
 * Starts, stops and reports the overlays. Showing one goes through StartOverlayActivity while
 * drawing over other apps is not allowed; an overlay counts as shown while its service-active
 * flag is set.
 */
public final class ActivityUiState {
    /**
     * Codes sent in the overlayType extra to StartOverlayActivity, one per overlay.
     */
    public static final int GRID_OVERLAY = 0;
    public static final int MOCK_OVERLAY = 1;
    public static final int COLOR_PICKER = 2;

    /**
     * Held for the life of this object; AppComponentImpl passes the Application, which is why
     * started activities need FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;
    private final GridSettings gridSettings;
    private final MockupStorage mockupStorage;
    private final PickerStorage pickerStorage;

    public ActivityUiState(Context context, GridSettings gridSettings, MockupStorage mockupStorage,
            PickerStorage pickerStorage) {
        this.context = context;
        this.gridSettings = gridSettings;
        this.mockupStorage = mockupStorage;
        this.pickerStorage = pickerStorage;
    }

    public final boolean isGridOverlayShown() {
        return gridSettings.isServiceActive();
    }

    public final void showGridOverlay() {
        // With the permission the service starts now; without it StartOverlayActivity opens with
        // GRID_OVERLAY.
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
        // The started service must promote itself with startForeground shortly after starting, as
        // Android requires for services started this way.
        ContextCompat.startForegroundService(context, new Intent(context, GridOverlay.class));
    }

    /**
     * enable and disable act on the grid overlay only.
     */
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
        // No permission screen is opened here: a flag set while the permission is missing is left
        // as is, and the color picker is not restored.
        if (isGridOverlayShown() && Settings.canDrawOverlays(context)) {
            startGridOverlay();
        }
        if (isMockOverlayShown() && Settings.canDrawOverlays(context)) {
            startMockOverlay();
        }
    }

    public final boolean isMockOverlayShown() {
        return mockupStorage.isServiceActive();
    }

    /**
     * Same permission branch as showGridOverlay, with MOCK_OVERLAY.
     */
    public final void showMockOverlay() {
        if (Settings.canDrawOverlays(context)) {
            startMockOverlay();
        } else {
            startOverlayActivity(MOCK_OVERLAY);
        }
    }

    public final void hideMockOverlay() {
        context.stopService(new Intent(context, MockOverlay.class));
    }

    public final void startMockOverlay() {
        ContextCompat.startForegroundService(context, new Intent(context, MockOverlay.class));
    }

    public final boolean isColorPickerShown() {
        return pickerStorage.isServiceActive();
    }

    public final void showColorPicker() {
        if (Settings.canDrawOverlays(context)) {
            startColorPicker();
        } else {
            startOverlayActivity(COLOR_PICKER);
        }
    }

    public final void hideColorPicker() {
        context.stopService(new Intent(context, ColorPickerOverlay.class));
        // Only this hide method also writes storage, clearing the picker's enabled flag.
        pickerStorage.setPickerEnabled(false);
    }

    /** Screen capture needs the user's consent first; the consent activity starts the overlay. */
    public final void startColorPicker() {
        Intent intent = new Intent(context, ScreenRecordRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startOverlayActivity(int overlayType) {
        Intent intent = new Intent(context, StartOverlayActivity.class);
        intent.putExtra("overlayType", overlayType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
