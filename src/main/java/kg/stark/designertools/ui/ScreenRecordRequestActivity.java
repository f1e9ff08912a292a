/*
 * Asks the user for screen capture permission and, on approval, hands the result to the color
 * picker. onCreate opens the system capture dialog through screenRecordLauncher. Its callback
 * stores the result code and data in pickerStorage, starts the ColorPickerOverlay service and
 * marks the picker enabled, or marks it disabled on any other outcome, and then finishes.
 */
package kg.stark.designertools.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.grid.PickerStorage;

import app.injection.ScreenRecordActivityBase;

import kotlin.jvm.internal.Intrinsics;

import kg.stark.designertools.overlays.ColorPickerOverlay;

public final class ScreenRecordRequestActivity extends ScreenRecordActivityBase {
    public PickerStorage pickerStorage;
    /**
     * Registered in a field initializer so it exists before the activity reaches STARTED, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> screenRecordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onScreenCaptureResult(this, result));

    /**
     * Static with an explicit activity parameter, so the lambda passes this; both arguments are
     * checked for null first.
     */
    public static final void onScreenCaptureResult(ScreenRecordRequestActivity screenRecordRequestActivity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(screenRecordRequestActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Any result other than RESULT_OK, such as a dismissed dialog, leaves the picker disabled.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The projection result code and data are stored before ColorPickerOverlay is started,
            // and the enabled flag is set only after that.
            screenRecordRequestActivity.getPickerStorage().storeProjectionResult(result.getResultCode(), result.getData());
            screenRecordRequestActivity.startService(new Intent(screenRecordRequestActivity, ColorPickerOverlay.class));
            screenRecordRequestActivity.getPickerStorage().setPickerEnabled(true);
        } else {
            screenRecordRequestActivity.getPickerStorage().setPickerEnabled(false);
        }
        // Finishes on both branches, so the activity lasts only as long as the permission dialog.
        screenRecordRequestActivity.finish();
    }

    public final PickerStorage getPickerStorage() {
        PickerStorage pickerStorage = this.pickerStorage;
        if (pickerStorage != null) {
            return pickerStorage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pickerStorage");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MediaProjectionManager projectionManager = ContextCompat.getSystemService(this, MediaProjectionManager.class);
        // With no MediaProjectionManager, or a null capture intent, nothing is launched and the
        // result callback does not run.
        if (projectionManager != null) {
            Intent captureIntent = projectionManager.createScreenCaptureIntent();
            if (captureIntent != null) {
                this.screenRecordLauncher.launch(captureIntent);
            }
        }
    }
}
