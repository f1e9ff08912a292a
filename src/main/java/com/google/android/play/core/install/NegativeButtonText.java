/*
 * Returns the startup dialog's negative button text, looked up through StartupDialog.appContext on
 * every call.
 */
package com.google.android.play.core.install;

import android.support.v4.graphics.drawable.StartupDialog;

import kg.stark.designertools.R;

public class NegativeButtonText {

    public static String get() {
        return StartupDialog.appContext.getString(R.string.startup_dialog_negative_button);
    }
}
