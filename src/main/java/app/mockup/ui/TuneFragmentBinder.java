/*
 * Static helper that stores the given ActivityUiState in the fragment's uiState field, replacing
 * any earlier value; a null argument is stored as given.
 */
package app.mockup.ui;

import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

import control.ActivityUiState;

public abstract class TuneFragmentBinder {
    public static void injectUiState(MockTuneFragment fragment, ActivityUiState uiState) {
        fragment.uiState = uiState;
    }
}
