package unnamed;

public final class GridItemSpan {
   public long packedValue;

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof GridItemSpan)) {
         return false;
      } else {
         // Equality and hash depend only on packedValue, which is mutable; don't change it while
         // the span sits in a hash-based collection.
         return this.packedValue == ((GridItemSpan)other).packedValue;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return "GridItemSpan(packedValue=" + this.packedValue + ")";
   }
}
