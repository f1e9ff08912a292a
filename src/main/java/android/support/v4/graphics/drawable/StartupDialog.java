/*
 * Shows a styled alert dialog when the app starts, a limited number of times unless an always-show
 * switch is on. showIfDue keeps the application context, stops for any context that is not an
 * Activity, raises a show counter in private preferences and then calls show. show builds the
 * dialog from the title, message, sizes, colours, button titles and link that ComponentActivity
 * supplies, then restyles the window and both buttons. styled turns each title and message string
 * into one span-styled text.
 */
package android.support.v4.graphics.drawable;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.Button;

import com.activity.ComponentActivity;

public class StartupDialog {

    /**
     * Set on every showIfDue call, even when the context is not an Activity and no dialog appears.
     */
    public static Context appContext;

    public static void showIfDue(Context context) {
        appContext = context.getApplicationContext();
        if (!(context instanceof Activity)) {
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("startup_dialog", Context.MODE_PRIVATE);
        int shown = prefs.getInt("show_count", 0);
        // With getShowTime() returning 3, stored counts 0, 1 and 2 show the dialog and a count of
        // 3 skips it; when isAlwaysShow() is true the count is ignored but still grows.
        if (!ComponentActivity.isAlwaysShow() && shown >= ComponentActivity.getShowTime()) {
            return;
        }
        // The count is raised before the dialog is built, so a dialog that fails to appear still
        // counts as shown.
        prefs.edit().putInt("show_count", shown + 1).apply();
        show((Activity) context);
    }

    private static void show(Activity activity) {
        String link = ComponentActivity.getLink();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(styled(activity, ComponentActivity.getTitle(),
                        ComponentActivity.getTitleTextSize(), ComponentActivity.getTitleColor()))
                .setMessage(styled(activity, ComponentActivity.getMesg(),
                        ComponentActivity.getMesgTextSize(), ComponentActivity.getMesgColor()))
                .setPositiveButton(ComponentActivity.getPositiveBtnTitle(), (d, which) -> {
                    // With a null or empty link the positive button only closes the dialog; a link
                    // that no installed app can open is dropped without a message.
                    if (!TextUtils.isEmpty(link)) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                })
                .setNegativeButton(ComponentActivity.getNegativeTitle(), null)
                .show();
        // The window and buttons exist only after show(), so all styling below must come after
        // that call.
        GradientDrawable background = new GradientDrawable();
        background.setColor(ComponentActivity.getDialogBackgroundColor());
        // The radius is given in dp and converted to pixels for this display, e.g. 8dp at density
        // 2.0 gives 16px.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ComponentActivity.getDialogRadius(), activity.getResources().getDisplayMetrics()));
        dialog.getWindow().setBackgroundDrawable(background);
        // getButton returns the views AlertDialog created for the button titles passed to the
        // builder above.
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positive.setTextSize(ComponentActivity.getPositiveBtnTextSize());
        positive.setTextColor(ComponentActivity.getPositiveBtnTextColor());
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negative.setTextSize(ComponentActivity.getNegativeBtnTextSize());
        negative.setTextColor(ComponentActivity.getNegativeBtnTextColor());
    }

    private static CharSequence styled(Context context, String text, float sizeSp, int color) {
        SpannableString styled = new SpannableString(text);
        // AbsoluteSizeSpan with one argument takes pixels, so sp is converted first and truncated,
        // e.g. 15sp at scaled density 1.5 gives 22.5, stored as 22.
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                context.getResources().getDisplayMetrics());
        // Both spans run from 0 to the text's length, so the whole string gets one size and one
        // colour.
        styled.setSpan(new AbsoluteSizeSpan(sizePx), 0, text.length(), 0);
        styled.setSpan(new ForegroundColorSpan(color), 0, text.length(), 0);
        return styled;
    }
}
