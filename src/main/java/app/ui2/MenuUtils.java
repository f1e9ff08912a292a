/*
 * Makes overflow items show their icons when the Menu is an AppCompat MenuBuilder; any other Menu
 * type fails the cast, and the exception is ignored.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.Menu;

public abstract class MenuUtils {
    public static final void forceShowIcons(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "<this>");

        try {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).setOptionalIconsVisible(true);
        } catch (Exception ignored) {
        }
    }
}
