package com.google.firebase.crashlytics.ktx;

import android.support.v4.graphics.drawable._u6dfu6e0u6e1u6e0u6e6;

public class _u6dfu6e3u6e7u6e7u6e2 {

    public static int _۟ۤۤ۟۟(int colorRes) {
        return _u6dfu6e0u6e1u6e0u6e6.appContext.getColor(colorRes);
    }
}
