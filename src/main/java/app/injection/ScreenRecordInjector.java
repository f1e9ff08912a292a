/*
 * ScreenRecordActivityBase casts its component to this type to fill a ScreenRecordRequestActivity.
 */
package app.injection;

import kg.stark.designertools.ui.ScreenRecordRequestActivity;

public interface ScreenRecordInjector  {
	void injectScreenRecordRequest(ScreenRecordRequestActivity activity);
}
