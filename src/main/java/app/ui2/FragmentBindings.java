/*
 * Shorthand that builds an AutoClearedValue bound to the fragment's lifecycle; the initializer
 * runs at once inside that constructor, not on first read.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public abstract class FragmentBindings {
    public static final AutoClearedValue autoCleared(Fragment fragment, kotlin.jvm.functions.Function0 initializer) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new AutoClearedValue(fragment, initializer);
    }
}
