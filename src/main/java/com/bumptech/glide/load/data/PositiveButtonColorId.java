/*
 * Returns the resource id of the startup dialog's positive button color.
 */
package com.bumptech.glide.load.data;

import kg.stark.designertools.R;

public class PositiveButtonColorId {

    public static int get() {
        return R.color.startup_dialog_positive_button_color;
    }
}
