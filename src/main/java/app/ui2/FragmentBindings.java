package app.ui2;

import androidx.fragment.app.Fragment;

public abstract class FragmentBindings {
    /**
     * The value is created right away and dropped when the observed lifecycle is destroyed.
     */
    public static final AutoClearedValue autoCleared(Fragment fragment, kotlin.jvm.functions.Function0 initializer) {
        i7.m_2.f(fragment, "<this>");
        i7.m_2.f(initializer, "initializer");
        return new AutoClearedValue(fragment, initializer);
    }
}
