/*
 * Places the cursor after the last character, but only while the EditText has focus; otherwise the
 * selection is untouched.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;

public abstract class EditTextUtils {
    public static final void moveCursorToEnd(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        if (editText.isFocused()) {
            editText.setSelection(editText.length());
        }
    }
}
