/*
 * Holds one static method that returns the constant true.
 */
package app.mockup.ui;

public abstract class TrueSupplier {
    public static boolean alwaysTrue() {
        return true;
    }
}
