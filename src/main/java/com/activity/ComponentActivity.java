package com.activity;

import button.PositiveButtonText;

import android.support.v4.graphics.drawable._u6dfu6e0u6e1u6e0u6e6;

import com.bumptech.glide.load.data._u6e8u6e4u6e4u6e3;
import com.google.android.play.core.install._u6dfu6e7u6e1u6e2u6e0;
import com.google.firebase.crashlytics.ktx._u6dfu6e3u6e7u6e7u6e2;
import com.google.firebase.datatransport._u6e4u6e8u6e5u6e4;
import com.google.firebase.installations._u6dfu6e6u6e5u6e6u6e7;

import message.MessageText;

import title.TitleText;

import link.LinkText;

/**
 * Supplies fixed values for a dialog. The texts come from the text holders, sizes and radius are
 * constants, and colors are resolved again on every call.
 */
public class ComponentActivity {

    public static void initialize(android.content.Context context) {
        // Only forwards the context; nothing is kept here.
        _u6dfu6e0u6e1u6e0u6e6._ۣ۟ۦۦۨ(context);
    }

    /**
     * Always false; callers get the same value every time.
     */
    public static boolean isAlwaysShow() {
        return
                false;
    }

    /**
     * Always 1.
     */
    public static int getShowTime() {
        return 1;
    }

    public static String getTitle() {
        return TitleText.get();
    }

    /**
     * Title text uses 22, message 15 and both buttons 14. The unit is up to whoever applies these.
     */
    public static float getTitleTextSize() {
        return 22;
    }

    public static int getTitleColor() {
        // The title, message and negative button colors share this source. The positive button and
        // background each use their own.
        return _u6dfu6e3u6e7u6e7u6e2._۟ۤۤ۟۟(_u6dfu6e6u6e5u6e6u6e7._ۣ۟ۧ۟۠());
    }

    public static String getMesg() {
        return MessageText.get();
    }

    public static float getMesgTextSize() {
        return 15;
    }

    public static int getMesgColor() {
        return _u6dfu6e3u6e7u6e7u6e2._۟ۤۤ۟۟(_u6dfu6e6u6e5u6e6u6e7._ۣ۟ۧ۟۠());
    }

    public static String getPositiveBtnTitle() {
        return PositiveButtonText.get();
    }

    public static float getPositiveBtnTextSize() {
        return 14;
    }

    public static int getPositiveBtnTextColor() {
        return _u6dfu6e3u6e7u6e7u6e2._۟ۤۤ۟۟(_u6e8u6e4u6e4u6e3.ۥۥۢۧ());
    }

    public static String getNegativeTitle() {
        return _u6dfu6e7u6e1u6e2u6e0._ۣۣۢۦ();
    }

    public static float getNegativeBtnTextSize() {
        return 14;
    }

    public static int getNegativeBtnTextColor() {
        return _u6dfu6e3u6e7u6e7u6e2._۟ۤۤ۟۟(_u6dfu6e6u6e5u6e6u6e7._ۣ۟ۧ۟۠());
    }

    public static int getDialogBackgroundColor() {

        return _u6dfu6e3u6e7u6e7u6e2._۟ۤۤ۟۟(_u6e4u6e8u6e5u6e4._ۡ۟۟());
    }

    public static int getDialogRadius() {
        // Fixed at 25 for every dialog.
        return 25;
    }

    public static String getLink() {
        return LinkText.get();
    }
}
