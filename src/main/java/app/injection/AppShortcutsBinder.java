/*
 * Stores a supplied ActivityUiState directly in the given AppShortcutsActivity's launcher field,
 * without any checks.
 */
package app.injection;

import kg.stark.designertools.ui.AppShortcutsActivity;
import control.ActivityUiState;

public abstract class AppShortcutsBinder  {
	public static void bindLauncher(AppShortcutsActivity activity, ActivityUiState launcher) {
        activity.launcher = launcher;
	}
}
