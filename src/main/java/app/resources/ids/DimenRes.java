/*
 * Holds one public, non-final static int that other code can read or reassign.
 */
package app.resources.ids;

public abstract class DimenRes {
    public static int dimenValue = 2131165333;
}
