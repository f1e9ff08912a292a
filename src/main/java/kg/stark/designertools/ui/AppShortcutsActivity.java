/*
 * Activity with no screen of its own that flips one overlay per launch, chosen by the intent
 * action, and then closes. onCreate matches the action against three fixed strings and calls the
 * matching toggle method. Each toggle asks launcher whether that overlay is shown and calls its
 * hide or show method, so launcher must be set before onCreate reaches a toggle.
 */
package kg.stark.designertools.ui;

import android.os.Bundle;

import app.injection.AppShortcutsActivityBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import control.ActivityUiState;

public final class AppShortcutsActivity extends AppShortcutsActivityBase {
    public static final Companion companion = new Companion(null);
    public ActivityUiState launcher;

    public final ActivityUiState getLauncher() {
        ActivityUiState activityUiState = this.launcher;
        if (activityUiState != null) {
            return activityUiState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcher");
        return null;
    }

    /**
     * Same pattern as the two methods below: one isShown check, then hide when shown and show when
     * not.
     */
    public final void toggleGridOverlay() {
        if (getLauncher().isGridOverlayShown()) {
            getLauncher().hideGridOverlay();
        } else {
            getLauncher().showGridOverlay();
        }
    }

    public final void toggleColorPicker() {
        if (getLauncher().isColorPickerShown()) {
            getLauncher().hideColorPicker();
        } else {
            getLauncher().showColorPicker();
        }
    }

    public final void toggleMockOverlay() {
        if (getLauncher().isMockOverlayShown()) {
            getLauncher().hideMockOverlay();
        } else {
            getLauncher().showMockOverlay();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String action = getIntent().getAction();
        if (action != null) {
            // Dispatches on hashCode first and confirms with equals, so an action that only shares
            // one of these hash values fails equals and just breaks.
            switch (action.hashCode()) {
                case -1968082586:
                    if (action.equals("kg.stark.designertools.action.SHOW_GRID_OVERLAY")) {
                        toggleGridOverlay();
                        break;
                    }
                    break;
                case 417393706:
                    if (action.equals("kg.stark.designertools.action.SHOW_COLOR_PICKER_OVERLAY")) {
                        toggleColorPicker();
                        break;
                    }
                    break;
                case 1314102186:
                    if (action.equals("kg.stark.designertools.action.SHOW_MOCK_OVERLAY")) {
                        toggleMockOverlay();
                        break;
                    }
                    break;
            }
        }
        // Runs on every path, including a null or unrecognized action, so the activity closes
        // after at most one toggle.
        finish();
    }

    /**
     * Has no members besides its constructors; the DefaultConstructorMarker overload only
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
