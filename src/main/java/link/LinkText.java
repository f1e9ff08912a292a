/*
 * Returns the startup dialog's link string; StartupDialog.appContext must be set before get is
 * called.
 */
package link;

import android.support.v4.graphics.drawable.StartupDialog;

import kg.stark.designertools.R;

public class LinkText {

    public static String get() {
        return StartupDialog.appContext.getString(R.string.startup_dialog_link);
    }
}
