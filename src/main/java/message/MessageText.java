package message;

import android.support.v4.graphics.drawable._u6dfu6e0u6e1u6e0u6e6;

import kg.stark.designertools.R;

public class MessageText {

    public static String get() {
        return _u6dfu6e0u6e1u6e0u6e6.appContext.getString(R.string.startup_dialog_message);
    }
}
