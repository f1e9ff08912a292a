package app.ui2;

import t7.F_2;
import t7.V_2;

public abstract class ScopeHolder {
    /**
     * Each scope is created once, at class load, and shared by all callers.
     */
    public static final F_2 primaryScope = V_2.b();
    public static final F_2 secondaryScope = V_2.b();

    public static final F_2 getPrimaryScope() {
        return primaryScope;
    }

    public static final F_2 getSecondaryScope() {
        return secondaryScope;
    }
}
