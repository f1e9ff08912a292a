package app.util2;

public abstract class ProgressionUtilKt {
   /**
    * Gives a result in [0, m) for positive m. For example, mod(-7, 3) is 2, where % alone gives
    * -1.
    */
   public static final int mod(int value, int m) {
      int remainder = value % m;
      return remainder >= 0 ? remainder : remainder + m;
   }

   /**
    * Last value hit stepping from start toward end. For start 1, end 9, step 3 this is 9 - 2 = 7.
    * A zero step throws.
    */
   public static final int progressionLastElement(int start, int end, int step) {
      if (step > 0) {
         return start < end ? end - progressionDistance(end, start, step) : end;
      } else if (step < 0) {
         return start > end ? end + progressionDistance(start, end, -step) : end;
      } else {
         throw new IllegalArgumentException("Step is zero.");
      }
   }

   public static final int progressionDistance(int start, int end, int step) {
      return mod(mod(start, step) - mod(end, step), step);
   }
}
