/*
 * Growable list of primitive longs. size counts the used slots of values, and add enlarges the
 * array when it is full. equals, hashCode and toString look only at the first size slots, so
 * leftover capacity beyond size never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
   public int size;
   public long[] values;

   public LongArrayList() {
      this(16);
   }

   public LongArrayList(int initialCapacity) {
      this.values = initialCapacity == 0 ? mu1.a : new long[initialCapacity];
   }

   public final void add(long element) {
      int newSize = this.size + 1;
      if (this.values.length < newSize) {
         // Growth takes the larger of the needed size and one and a half times the current length.
         // A length of 16 grows to 24, while a length of 1 grows to 2, because 1 * 3 / 2 is only
         // 1.
         this.values = Arrays.copyOf(this.values, Math.max(newSize, this.values.length * 3 / 2));
      }

      this.values[this.size] = element;
      this.size = this.size + 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LongArrayList) {
         LongArrayList it = (LongArrayList)other;
         // Sizes must match first. Elements are then compared from range.Q to range.R inclusive,
         // returning false at the first mismatch and true when that range is empty.
         if (this.size == it.size) {
            md1 range = k22.H(0, this.size);
            int index = range.Q;
            int last = range.R;
            long[] values = this.values;
            long[] otherValues = it.values;
            if (index <= last) {
               while(values[index] == otherValues[index]) {
                  if (index == last) {
                     return true;
                  }

                  ++index;
               }

               return false;
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int hash = 0;
      long[] values = this.values;
      int size = this.size;

      for(int i = 0; i < size; ++i) {
         // Each element adds 31 times its Long.hashCode to a running sum, so lists that are equal
         // under equals always get equal hashes.
         hash += Long.hashCode(values[i]) * 31;
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Produces bracketed, comma-separated text such as "[1, 2, 3]", or "[]" when size is 0.
      StringBuilder builder = new StringBuilder("[");
      long[] values = this.values;
      int size = this.size;
      int index = 0;

      while (true) {
         if (index < size) {
            long value = values[index];
            if (index == -1) {
               builder.append("...");
               break;
            }

            if (index != 0) {
               builder.append(", ");
            }

            builder.append(value);
            index++;
            continue;
         }

         builder.append("]");
         break;
      }

      return builder.toString();
   }
}
