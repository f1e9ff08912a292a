// Stand-in for the shrunk name of the app's R.color (its colours are not in this source's resources): the three ids getThemedColor checks.
package j6;

public final class A_2 {
    public static int a;
    public static int c;
    public static int d;
}
