package com.activity;

import button.PositiveButtonText;

import android.support.v4.graphics.drawable.StartupDialog;

import com.bumptech.glide.load.data.PositiveButtonColorId;
import com.google.android.play.core.install.NegativeButtonText;
import com.google.firebase.crashlytics.ktx.ResourceColors;
import com.google.firebase.datatransport.BackgroundColorId;
import com.google.firebase.installations.TextColorId;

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
        StartupDialog.showIfDue(context);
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
        return ResourceColors.get(TextColorId.get());
    }

    public static String getMesg() {
        return MessageText.get();
    }

    public static float getMesgTextSize() {
        return 15;
    }

    public static int getMesgColor() {
        return ResourceColors.get(TextColorId.get());
    }

    public static String getPositiveBtnTitle() {
        return PositiveButtonText.get();
    }

    public static float getPositiveBtnTextSize() {
        return 14;
    }

    public static int getPositiveBtnTextColor() {
        return ResourceColors.get(PositiveButtonColorId.get());
    }

    public static String getNegativeTitle() {
        return NegativeButtonText.get();
    }

    public static float getNegativeBtnTextSize() {
        return 14;
    }

    public static int getNegativeBtnTextColor() {
        return ResourceColors.get(TextColorId.get());
    }

    public static int getDialogBackgroundColor() {

        return ResourceColors.get(BackgroundColorId.get());
    }

    public static int getDialogRadius() {
        // Fixed at 25 for every dialog.
        return 25;
    }

    public static String getLink() {
        return LinkText.get();
    }
}
