/*
 * Holds a single public, mutable static int resource id.
 */
package app.strings6;

public abstract class ResourceIds {
    public static int resourceId = 2131231402;
}
