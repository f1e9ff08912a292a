/*
 * Factory that makes a dialog, runs the caller's init block on it, and then builds it.
 */
package app.colorpicker2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorPickerLauncher {

    public static final AlertDialog create(Context context, Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ColorPickerDialog dialog = new ColorPickerDialog(context);
        // Runs before createDialog, so the setters in init take effect; the result is null if the
        // context is null.
        init.invoke(dialog);
        return dialog.createDialog();
    }

}
