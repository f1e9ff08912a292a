/*
 * isEnabled returns true on every call, so the gate is always open.
 */
package app.ui;

public abstract class FeatureGate {

    public static boolean isEnabled() {
        return true;
    }

}
