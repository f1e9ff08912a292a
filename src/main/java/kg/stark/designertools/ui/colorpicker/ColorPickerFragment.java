package kg.stark.designertools.ui.colorpicker;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SettingsLayoutBinding;
import app.colorpicker.ColorPickerBaseFragment;
import app.colorpicker.ColorPickerViewModel;
import app.overlay.ColorFormatter;
import app.seekbar.layout.GradientSeekBarUtilsKt;

import control.ActivityUiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colour-picker settings: the switch turns the picker overlay on or off, the hex field and the
 * alpha bar edit the picker colour; both are stored through ColorPickerViewModel.
 */
public final class ColorPickerFragment extends ColorPickerBaseFragment<SettingsLayoutBinding> {
    public ActivityUiState uiState;
    private ColorPickerViewModel viewModel;

    public final ActivityUiState getUiState() {
        ActivityUiState uiState = this.uiState;
        if (uiState != null) {
            return uiState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiState");
        return null;
    }

    public final ColorPickerViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ColorPickerViewModel.class);
        }
        return viewModel;
    }

    @Override
    public SettingsLayoutBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SettingsLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupListeners() {
        SettingsLayoutBinding binding = getBinding();
        binding.enableSwitch.setOnCheckedChangeListener((button, checked) -> onEnableChanged(checked));
        binding.colorSeekBar.setOnOffsetChangeListener((seekBar, offset, fromUser) -> getViewModel().setColorArgb(seekBar.getArgb()));
        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Integer color = parseColor(s.toString());
                if (color != null) {
                    getViewModel().setColorArgb(color);
                }
            }
        });
    }

    @Override
    public void observeData() {
        getViewModel().getColorLiveData().observe(getViewLifecycleOwner(), (Observer<Integer>) this::renderColor);
        getViewModel().getEnabledLiveData().observe(getViewLifecycleOwner(), (Observer<Boolean>) enabled -> getBinding().enableSwitch.setChecked(enabled));
    }

    /** Only a change by the user (not the stored value shown again) starts or stops the overlay. */
    public final void onEnableChanged(boolean checked) {
        if (checked == getViewModel().storage.isEnabled()) {
            return;
        }
        getViewModel().setEnabled(checked);
        if (checked) {
            getUiState().showColorPicker();
        } else {
            getUiState().hideColorPicker();
        }
    }

    public final void renderColor(int color) {
        SettingsLayoutBinding binding = getBinding();
        binding.previewCard.setCardBackgroundColor(color);
        GradientSeekBarUtilsKt.applyArgbToBar(binding.colorSeekBar, color);
        // Left alone while the typed text already means this colour, so typing is not disturbed.
        Integer typed = parseColor(String.valueOf(binding.textInput.getText()));
        if (typed == null || typed != color) {
            binding.textInput.setText(ColorFormatter.INSTANCE.formatColor(color));
        }
    }

    public static Integer parseColor(String text) {
        try {
            return Color.parseColor(text.trim());
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }
}
