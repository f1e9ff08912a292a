package app.injection;

import kg.stark.designertools.overlays.ColorPickerOverlay;

/** Sets the colour-picker overlay service's dependencies; the component implements it. */
public interface ColorPickerOverlayInjector {
    void injectColorPickerOverlay(ColorPickerOverlay service);
}
