/*
 * Wraps a color wheel, a rounded preview swatch and a text label in a Material alert dialog.
 * Callers set the title, the initial color and the callbacks before createDialog. createDialog
 * inflates the layout, binds the three views and wires the two buttons, then setupWheel seeds the
 * wheel and hooks it up. Each later wheel change goes through ColorWheelListener into
 * onColorWheelUpdateListener, which recolors the shared drawable, notifies onPreviewChanged and
 * rewrites the label. The view fields must be bound by createDialog before any other method reads
 * them, or an UninitializedPropertyAccessException is thrown.
 */
package app.colorpicker2;

import app.overlay.ColorFormatter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kg.stark.designertools.R;

import kg.stark.designertools.colorwheel.ColorWheel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A simple dialog containing an [ColorWheel] view.
 */
public final class ColorPickerDialog {
    
    /**
     * May be null, in which case createDialog returns null instead of building a dialog.
     */
    public final Context context;
    /**
     * One rounded drawable is shared for the dialog's lifetime; it becomes previewView's
     * background, so later setColor calls recolor the swatch without setting the background again.
     */
    public final GradientDrawable previewBackground;

    /**
     * Bound by createDialog; null before that.
     */
    public View previewView;
    public TextView previewText;
    public ColorWheel colorWheel;
    /**
     * Zero means no initial color, so setupWheel leaves the wheel's own color in place;
     * Integer.MIN_VALUE is skipped the same way, because its absolute value is negative.
     */
    public int initialColor;

    
    /**
     * Read when the positive button is clicked, so it may be assigned any time before then; null
     * means the click only closes the dialog.
     */
    public Function1 onColorSelected;
    /**
     * A string resource id; 0 means no title.
     */
    public int title;
    /**
     * Invoked with each new wheel color; null skips it.
     */
    public Function1 onPreviewChanged;
    
    

    /**
     * Invoked by the negative button; null skips it.
     */
    public Function0 cancelListener;

    /**
     * A simple dialog containing an [ColorWheel] view.
     */

    public ColorPickerDialog(Context context) {
      this.context = context;
      GradientDrawable gradient = new GradientDrawable();
      gradient.setCornerRadius(16f);
      previewBackground = gradient;
    }
    
    /**
     * Static bridge that ColorWheelListener calls with its bound dialog.
     */
    public static final void onColorWheelUpdate(ColorPickerDialog colorPickerDialog, int color) {
        colorPickerDialog.onColorWheelUpdateListener(color);
    }
    
    /**
     * The title string id, which createDialog passes to the dialog's setTitle.
     */
    public final void setTitle(int title) {
        this.title = title;
    }

    /**
     * Only read inside setupWheel during createDialog, so it must be set before that call.
     */
    public final void setInitialColor(int color) {
        this.initialColor = color;
    }
    
    public final void setOnColorSelected(Function1 onSelected) {
        this.onColorSelected = onSelected;
    }
    
    /**
     * Passes the wheel's current getRgb value, not the last preview color, to onColorSelected.
     */
    public static final void onPositiveClick(ColorPickerDialog colorPickerDialog, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
        Function1 valueCallback = colorPickerDialog.onColorSelected;
        if (valueCallback != null) {
            ColorWheel colorWheel = colorPickerDialog.colorWheel;
            if (colorWheel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorWheel");
                colorWheel = null;
            }
            valueCallback.invoke(colorWheel.getRgb());
        }
    }

    public static final void onNegativeClick(ColorPickerDialog colorPickerDialog, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
        Function0 cancelCallback = colorPickerDialog.cancelListener;
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }
    
    /**
     * The steps run in a set order: inflate, bind the views, add the buttons, set the title, call
     * setupWheel, then create. setupWheel needs the bound views, so it must stay after the
     * findViewById calls.
     */
    public final androidx.appcompat.app.AlertDialog createDialog() {
        Context context = this.context;
        if (context == null) {
            return null;
        }
        
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout container = new FrameLayout(this.context);
        // With a non-null root, inflate attaches the layout to the container and returns the
        // container, so the findViewById calls below search its children.
        View view = inflater.inflate(R.layout.color_picker_dialog, container);

        previewView = view.findViewById(R.id.previewView);
        previewText = view.findViewById(R.id.previewText);
        colorWheel = view.findViewById(R.id.colorWheel);
        
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.context)
                .setView(view)
                .setPositiveButton(R.string.color_picker_positive_button, (dialog, which) -> {
                   onPositiveClick(this, dialog, which);
                  })
                .setNegativeButton(R.string.color_picker_negative_button, (dialog, which) -> {
                   onNegativeClick(this, dialog, which);
                });

       Intrinsics.checkNotNullExpressionValue(dialogBuilder, "setNegativeButton(...)");

        // A title of 0 means none is shown. Math.abs(Integer.MIN_VALUE) is negative, so that
        // value is skipped too.
        if (Math.abs(this.title) > 0) {
            dialogBuilder.setTitle(this.title);
        }

        // Runs after the three views are bound, because it reads all of them.
        setupWheel();
        
        return dialogBuilder.create();
    }
    
    
    /**
     * Updates in this order: swatch color, onPreviewChanged, then label text via ColorFormatter.
     * The label step throws if createDialog has not bound previewText.
     */
    public void onColorWheelUpdateListener(int color) {
        previewBackground.setColor(color);
        Function1 callback = this.onPreviewChanged;
        if (callback != null) {
            callback.invoke(color);
        }
        TextView textView = this.previewText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewText");
            textView = null;
        }
        textView.setText(ColorFormatter.INSTANCE.formatColor(color));
    }
    
    public void setupWheel() {
        ColorWheel colorWheel;
        // For example, 0xFF2196F3 is a negative int with a positive absolute value, so it is
        // applied, while 0 leaves the wheel and the label untouched.
        if (Math.abs(this.initialColor) > 0) {

            colorWheel = this.colorWheel;
            if (colorWheel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorWheel");
                colorWheel = null;
            }

            colorWheel.setRgb(this.initialColor);
            TextView textView = this.previewText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewText");
                textView = null;
            }
            textView.setText(ColorFormatter.INSTANCE.formatColor(this.initialColor));
        }
        colorWheel = this.colorWheel;
        if (colorWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorWheel");
            colorWheel = null;
        }
        // The listener is set after the seeding, so later wheel changes reach
        // onColorWheelUpdateListener.
        colorWheel.setColorChangeListener(new ColorWheelListener(this));
        View view = this.previewView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewView");
            view = null;
        }
        // Attaches the shared drawable, then colors it from the wheel's current value, so the
        // swatch matches the wheel even when no initial color was given.
        view.setBackground(this.previewBackground);
        GradientDrawable gradientDrawable = this.previewBackground;
        colorWheel = this.colorWheel;
        if (colorWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorWheel");
        }
        gradientDrawable.setColor(colorWheel.getRgb());
    }
    
}
