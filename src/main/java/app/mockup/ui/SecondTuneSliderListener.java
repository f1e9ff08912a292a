package app.mockup.ui;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

/**
 * Sends every change reported through onValueChange(...) to onSecondSliderChange for the fragment given at
 * construction.
 */
public final class SecondTuneSliderListener implements Slider.OnChangeListener {

    public final MockTuneFragment fragment;

    public SecondTuneSliderListener(MockTuneFragment param) {
        fragment = param;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        applyValue(slider, value, fromUser);
    }

    public final void applyValue(Slider slider, float value, boolean fromUser) {
        MockTuneFragment.onSecondSliderChange(fragment, slider, value, fromUser);
    }
}
