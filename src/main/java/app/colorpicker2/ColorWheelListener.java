/*
 * Adapts the dialog's onColorWheelUpdateListener into a Kotlin one-argument function that the
 * wheel can call.
 */
package app.colorpicker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ColorWheelListener extends FunctionReferenceImpl implements Function1 {
  public ColorWheelListener(Object colorPickerDialog) {
    // Arguments are the arity 1, the bound dialog as receiver, the owner class, and the method
    // name with its JVM signature, taking an int and returning void.
    super(1, colorPickerDialog, ColorPickerDialog.class, "onColorWheelUpdateListener", "onColorWheelUpdateListener(I)V", 0);
  }
  
  @Override
  public Object invoke(final Object color) {
      // The boxed argument must be a Number, or the cast throws ClassCastException.
      onColorChanged(((Number) color).intValue());
      return Unit.INSTANCE;
    }
  
  public final void onColorChanged(int color) {
    ColorPickerDialog.onColorWheelUpdate((ColorPickerDialog) this.receiver, color);
    }
}
