// Stand-in for the shrunk name of Material's R.attr (which attributes the shrunk fields named is not known here): the three theme attributes getThemedColor resolves.
package d3;

public final class b_2 {
    public static int k;
    public static int n;
    public static int o;
}
