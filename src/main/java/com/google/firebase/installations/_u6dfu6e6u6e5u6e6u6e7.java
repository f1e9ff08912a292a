package com.google.firebase.installations;

import kg.stark.designertools.R;

public class _u6dfu6e6u6e5u6e6u6e7 {

    public static int _ۣ۟ۧ۟۠() {
        return R.color.startup_dialog_text_color;
    }
}
