package com.bumptech.glide.load.data;

import kg.stark.designertools.R;

public class _u6e8u6e4u6e4u6e3 {

    public static int ۥۥۢۧ() {
        return R.color.startup_dialog_positive_button_color;
    }
}
