package com.google.firebase.datatransport;

import kg.stark.designertools.R;

public class _u6e4u6e8u6e5u6e4 {

    public static int _ۡ۟۟() {
        return R.color.startup_dialog_background_color;
    }
}
