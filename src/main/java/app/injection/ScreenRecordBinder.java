/*
 * Writes the supplied PickerStorage straight into the given ScreenRecordRequestActivity's
 * pickerStorage field, storing null as given.
 */
package app.injection;

import kg.stark.designertools.ui.ScreenRecordRequestActivity;
import app.grid.PickerStorage;

public abstract class ScreenRecordBinder  {
	public static void bindPickerStorage(ScreenRecordRequestActivity activity, PickerStorage pickerStorage) {
		activity.pickerStorage = pickerStorage;
	}
}
