/*
 * Declares the single call that fills a ColorPickerFragment's injected members.
 */
package app.colorpicker;

import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;

/**
 * injectOnce casts generatedComponent() to this type, so the component must implement it.
 */
public interface ColorPickerFragmentInjector {
    void inject(ColorPickerFragment colorPickerFragment);
}
