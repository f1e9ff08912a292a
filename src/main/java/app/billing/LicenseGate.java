package app.billing;

/**
 * Reports whether the license gate is on; isEnabled always returns true.
 */
public abstract class LicenseGate {
    public static boolean isEnabled() {
        return true;
    }
}
