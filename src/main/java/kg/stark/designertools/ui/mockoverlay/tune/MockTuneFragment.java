/*
 * Runs the mock overlay's tune screen: three sliders, an overlay switch, two image pickers, a
 * reset button and a link to the app list. The view model's LiveData values drive the controls.
 * The static slider methods write back to the view model only when fromUser is set, so values that
 * the observers put on the sliders are never stored a second time. The switch talks to uiState
 * directly and checks the current state before acting. Picked images go to the view model tagged
 * with their orientation.
 */
package kg.stark.designertools.ui.mockoverlay.tune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.slider.Slider;

import app.binding.FragmentMockTuneBinding;
import app.mockup.ui.PositionXSliderListener;
import app.mockup.ui.InjectedFragment;
import app.mockup.ui.MockupViewModel;
import app.mockup.ui.PositionYSliderListener;
import app.mockup.ui.OpacitySliderListener;
import app.model.Orientation;
import app.ui2.FragmentExtensions;

import control.ActivityUiState;

import kg.stark.designertools.R;

/**
 * Tune screen of the mock overlay: horizontal offset, vertical offset and opacity sliders, the
 * reset of the mockup images and the way to the app list.
 */
public final class MockTuneFragment extends InjectedFragment<FragmentMockTuneBinding> {
    /** The overlay launcher, set by the component. */
    public ActivityUiState uiState;
    private MockupViewModel viewModel;
    /**
     * Both pickers are registered in field initializers, before the fragment is created, which is
     * when registerForActivityResult has to be called.
     */
    private final ActivityResultLauncher<String> portraitPicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> onMockupPicked(uri, Orientation.PORTRAIT));
    private final ActivityResultLauncher<String> landscapePicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> onMockupPicked(uri, Orientation.LANDSCAPE));

    public final MockupViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MockupViewModel.class);
        }
        return viewModel;
    }

    @Override
    public FragmentMockTuneBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMockTuneBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentMockTuneBinding binding = getBinding();
        MockupViewModel model = getViewModel();

        // A slider value set here fires its change listener with fromUser false, so the value is
        // not sent back to the view model.
        model.getPositionX().observe(getViewLifecycleOwner(), value -> binding.positionXSlider.setValue(value));
        model.getPositionY().observe(getViewLifecycleOwner(), value -> binding.positionYSlider.setValue(value));
        model.getOpacity().observe(getViewLifecycleOwner(), value -> binding.opacitySlider.setValue(value));
        model.getOverlayShown().observe(getViewLifecycleOwner(), shown -> {
            if (binding.overlayToggle.isChecked() != shown) {
                binding.overlayToggle.setChecked(shown);
            }
        });
        model.getResetEvent().observe(getViewLifecycleOwner(), event -> {
            // LiveData replays its latest value to a new observer, for example after the view is
            // recreated. The toast shows only when getContentIfNotHandled returns content, not
            // null.
            if (event.getContentIfNotHandled() != null) {
                Toast.makeText(requireContext(), R.string.mock_reset_done, Toast.LENGTH_SHORT).show();
            }
        });

        binding.positionXSlider.addOnChangeListener(new PositionXSliderListener(this));
        binding.positionYSlider.addOnChangeListener(new PositionYSliderListener(this));
        binding.opacitySlider.addOnChangeListener(new OpacitySliderListener(this));
        // Comparing against uiState first means a switch moved to the state uiState already
        // reports makes no show or hide call.
        binding.overlayToggle.setOnCheckedChangeListener((button, checked) -> {
            if (checked != uiState.isMockOverlayShown()) {
                if (checked) {
                    uiState.showMockOverlay();
                } else {
                    uiState.hideMockOverlay();
                }
            }
        });
        binding.portraitButton.setOnClickListener(v -> portraitPicker.launch("image/*"));
        binding.landscapeButton.setOnClickListener(v -> landscapePicker.launch("image/*"));
        binding.resetButton.setOnClickListener(v -> model.resetMockups());
        binding.appsButton.setOnClickListener(v -> FragmentExtensions.navigateSafely(this, MockTuneDirections.factory.actionMockTuneToApps()));
    }

    /** A picked image (none when the picker is cancelled) becomes the mockup of that orientation. */
    private void onMockupPicked(android.net.Uri uri, Orientation orientation) {
        if (uri != null) {
            getViewModel().pickMockup(uri, orientation);
        }
    }

    /**
     * fromUser is false for values set in code, such as by the positionX observer, so only the
     * user's drags reach setPositionX.
     */
    public static void onFirstSliderChange(MockTuneFragment fragment, Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            fragment.getViewModel().setPositionX(value);
        }
    }

    /**
     * Follows the same fromUser rule as the first slider, for setPositionY.
     */
    public static void onSecondSliderChange(MockTuneFragment fragment, Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            fragment.getViewModel().setPositionY(value);
        }
    }

    /**
     * Follows the same fromUser rule, for setOpacity.
     */
    public static void onThirdSliderChange(MockTuneFragment fragment, Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            fragment.getViewModel().setOpacity(value);
        }
    }
}
