/*
 * Forwards a row slider's changes to a static GridOverlayFragment method, with the fragment and
 * fromUser passed unchanged.
 */
package overlay;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

/**
 * Sends every row slider change to the fragment given at construction.
 */
public final class RowSliderListener implements Slider.OnChangeListener {

    /**
     * Holding the fragment here keeps it reachable for as long as the slider keeps this listener.
     */
    public final GridOverlayFragment fragment;

    public RowSliderListener(GridOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        GridOverlayFragment.dispatchRowSliderChange(fragment, slider, value, fromUser);
    }
}
