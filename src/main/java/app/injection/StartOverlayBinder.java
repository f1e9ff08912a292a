/*
 * Sets the given StartOverlayActivity's launcher field to the supplied ActivityUiState,
 * overwriting any earlier value.
 */
package app.injection;

import kg.stark.designertools.ui.StartOverlayActivity;
import control.ActivityUiState;

public abstract class StartOverlayBinder  {
	public static void bindLauncher(StartOverlayActivity activity, ActivityUiState launcher) {
        activity.launcher = launcher;
	}
}
