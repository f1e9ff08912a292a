/*
 * StartOverlayActivityBase casts its component to this type and calls it to fill a
 * StartOverlayActivity.
 */
package app.injection;

import kg.stark.designertools.ui.StartOverlayActivity;

public interface StartOverlayInjector  {
	void injectStartOverlay(StartOverlayActivity activity);
}
