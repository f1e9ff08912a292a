/*
 * Flag holder whose isEnabled always returns true and reads no input.
 */
package app.colorpicker;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
