/*
 * Wraps a String so that equality, hashing and printing all follow the wrapped value.
 */
package unnamed;

public final class StringWrapper {
   public String value;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // A null value throws NullPointerException here and in hashCode, while toString returns it
      // as is.
      if (other instanceof StringWrapper) {
         result = this.value.equals(((StringWrapper)other).value);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
