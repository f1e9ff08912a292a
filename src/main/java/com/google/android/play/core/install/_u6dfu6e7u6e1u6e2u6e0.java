package com.google.android.play.core.install;

import android.support.v4.graphics.drawable._u6dfu6e0u6e1u6e0u6e6;

import kg.stark.designertools.R;

public class _u6dfu6e7u6e1u6e2u6e0 {

    public static String _ۣۣۢۦ() {
        return _u6dfu6e0u6e1u6e0u6e6.appContext.getString(R.string.startup_dialog_negative_button);
    }
}
