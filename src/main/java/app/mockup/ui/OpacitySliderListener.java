/*
 * Adapts Slider.OnChangeListener to a static handler on MockTuneFragment, with the fragment passed
 * as the handler's first argument.
 */
package app.mockup.ui;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

/**
 * Sends every change reported through onValueChange(...) to onThirdSliderChange for the fragment given at
 * construction.
 */
public final class OpacitySliderListener implements Slider.OnChangeListener {

    /**
     * Kept for as long as the slider holds this listener.
     */
    public final MockTuneFragment fragment;

    public OpacitySliderListener(MockTuneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Passes slider, value and fromUser unchanged, so the handler can tell user drags from
        // value changes made in code.
        MockTuneFragment.onThirdSliderChange(fragment, slider, value, fromUser);
    }
}
