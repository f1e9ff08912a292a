/*
 * Forwards a column slider's changes to a static GridOverlayFragment method, passing the fragment
 * and fromUser through unchanged.
 */
package overlay;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.ui.gridoverlay.GridOverlayFragment;

/**
 * Sends every column slider change to the fragment given at construction.
 */
public final class ColumnSliderListener implements Slider.OnChangeListener {

    /**
     * The listener holds the fragment, so it keeps it reachable for as long as the slider keeps
     * the listener.
     */
    public final GridOverlayFragment fragment;

    public ColumnSliderListener(GridOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        GridOverlayFragment.dispatchColumnSliderChange(fragment, slider, value, fromUser);
    }
}
