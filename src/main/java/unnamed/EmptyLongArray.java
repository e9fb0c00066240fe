/*
 * Holds one shared zero-length long array; loading the class also constructs and discards an empty
 * GrowableLongArray.
 */
package unnamed;

public abstract class EmptyLongArray {
   public static final long[] EMPTY_LONGS;

   static {
      new GrowableLongArray(0);
      EMPTY_LONGS = new long[0];
   }
}
