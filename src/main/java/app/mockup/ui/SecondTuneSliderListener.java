package app.mockup.ui;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

/**
 * Sends every change reported through a(...) to onSecondSliderChange for the fragment given at
 * construction.
 */
public final class SecondTuneSliderListener implements G3.a_2 {

    public final MockTuneFragment fragment;

    public SecondTuneSliderListener(MockTuneFragment param) {
        fragment = param;
    }

    @Override
    public final void a(Object slider, float value, boolean fromUser) {
        // The slider argument must be a Slider, or the cast throws ClassCastException.
        applyValue((Slider) slider, value, fromUser);
    }

    public final void applyValue(Slider slider, float value, boolean fromUser) {
        MockTuneFragment.onSecondSliderChange(fragment, slider, value, fromUser);
    }
}
