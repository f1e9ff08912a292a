package app.colorpicker2;

import V6.p_2;

import h7.l_2;

import i7.k_2;

/**
 * Forwards the wheel's color callback to onColorWheelUpdateListener of the dialog passed in.
 */
public final class ColorWheelListener extends k_2 implements l_2 {
  public ColorWheelListener(Object colorPickerDialog) {
    super(1, colorPickerDialog, ColorPickerDialog.class, "onColorWheelUpdateListener", "onColorWheelUpdateListener(I)V", 0);
  }
  
  @Override
  public Object invoke(final Object color) {
      // color must be a Number, or the cast throws.
      onColorChanged(((Number) color).intValue());
      return p_2.a;
    }
  
  public final void onColorChanged(int color) {
    ColorPickerDialog.onColorWheelUpdate((ColorPickerDialog) this.b, color);
    }
}
