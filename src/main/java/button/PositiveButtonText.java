/*
 * Returns the startup dialog's positive button text, resolved through StartupDialog.appContext on
 * each call.
 */
package button;

import android.support.v4.graphics.drawable.StartupDialog;

import kg.stark.designertools.R;

public class PositiveButtonText {

    public static String get() {
        return StartupDialog.appContext.getString(R.string.startup_dialog_positive_button);
    }
}
