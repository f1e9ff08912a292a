/*
 * Starts one of three overlays named by the overlayType extra, asking for the draw-over-other-apps
 * permission first when it is missing. onCreate saves the type, then either starts it at once or
 * opens the system permission screen. On return, onPermissionResult checks the permission again
 * and then either starts the saved type or finishes. startOverlayAction calls the matching
 * launcher start method and finishes on every path.
 */
package kg.stark.designertools.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.injection.StartOverlayActivityBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import control.ActivityUiState;

public final class StartOverlayActivity extends StartOverlayActivityBase {
    public static final Companion companion = new Companion(null);
    public ActivityUiState launcher;
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onPermissionResult(this, result));
    /**
     * Keeps the requested type across the permission screen so onPermissionResult can start it; -1
     * is the value when none was read.
     */
    public int overlayType = -1;

    public static final void onPermissionResult(StartOverlayActivity startOverlayActivity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(startOverlayActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        // The result code is ignored and Settings.canDrawOverlays is asked directly, so leaving
        // the settings page with back still proceeds if the permission was granted.
        if (Settings.canDrawOverlays(startOverlayActivity)) {
            startOverlayActivity.startOverlayAction(startOverlayActivity.overlayType);
        } else {
            startOverlayActivity.finish();
        }
    }

    public final ActivityUiState getLauncher() {
        ActivityUiState activityUiState = this.launcher;
        if (activityUiState != null) {
            return activityUiState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcher");
        return null;
    }

    /**
     * GRID_OVERLAY starts the grid, MOCK_OVERLAY the mock overlay, COLOR_PICKER the color picker;
     * any other value, including -1, only finishes.
     */
    public final void startOverlayAction(int overlayType) {
        if (overlayType != ActivityUiState.GRID_OVERLAY) {
            if (overlayType != ActivityUiState.MOCK_OVERLAY) {
                if (overlayType == ActivityUiState.COLOR_PICKER) {
                    getLauncher().startColorPicker();
                }
            } else {
                getLauncher().startMockOverlay();
            }
        } else {
            getLauncher().startGridOverlay();
        }
        // Reached after any branch, so even an unknown type such as -1 closes the activity.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without the extra the activity just finishes. With it, a value that is not an int comes
        // back from getIntExtra as -1, which leads only to finish.
        if (getIntent().hasExtra("overlayType")) {
            this.overlayType = getIntent().getIntExtra("overlayType", -1);
            if (Settings.canDrawOverlays(this)) {
                startOverlayAction(this.overlayType);
            } else {
                // The package: URI opens the overlay permission page for this app itself, and the
                // result returns through permissionLauncher.
                this.permissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            }
        } else {
            finish();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
