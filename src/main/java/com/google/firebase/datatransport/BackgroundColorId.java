/*
 * Returns the startup dialog's background color resource id, not the color itself.
 */
package com.google.firebase.datatransport;

import kg.stark.designertools.R;

public class BackgroundColorId {

    public static int get() {
        return R.color.startup_dialog_background_color;
    }
}
