/*
 * Returns the startup dialog's text color resource id; ResourceColors.get resolves it.
 */
package com.google.firebase.installations;

import kg.stark.designertools.R;

public class TextColorId {

    public static int get() {
        return R.color.startup_dialog_text_color;
    }
}
