/*
 * Assigns the given ActivityUiState directly to the fragment's uiState field, with no check. A
 * null argument is stored as null.
 */
package app.colorpicker;

import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;

import control.ActivityUiState;

public abstract class FragmentBinder {

    public static void injectUiState(
        ColorPickerFragment fragment,
        ActivityUiState uiState
    ) {
        fragment.uiState = uiState;
    }
}
