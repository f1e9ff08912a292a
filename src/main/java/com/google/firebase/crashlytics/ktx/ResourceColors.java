/*
 * Resolves a color resource id to its color int through StartupDialog.appContext.
 */
package com.google.firebase.crashlytics.ktx;

import android.support.v4.graphics.drawable.StartupDialog;

public class ResourceColors {

    public static int get(int colorRes) {
        return StartupDialog.appContext.getColor(colorRes);
    }
}
