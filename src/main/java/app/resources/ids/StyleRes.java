/*
 * Holds fifteen public, non-final static int values that other code can read or reassign. The
 * values rise by one from field to field, except between styleEight and styleNine, where they rise
 * by two.
 */
package app.resources.ids;

public abstract class StyleRes {
    public static int styleOne = 2131886147;
    public static int styleTwo = 2131886148;
    public static int styleThree = 2131886149;
    public static int styleFour = 2131886150;
    public static int styleFive = 2131886151;
    public static int styleSix = 2131886152;
    public static int styleSeven = 2131886153;
    public static int styleEight = 2131886154;
    public static int styleNine = 2131886156;
    public static int styleTen = 2131886157;
    public static int styleEleven = 2131886158;
    public static int styleTwelve = 2131886159;
    public static int styleThirteen = 2131886160;
    public static int styleFourteen = 2131886161;
    public static int styleFifteen = 2131886162;
}
