/*
 * Range over an item with a fixed start, a settable end and a tag, turned into an ImmutableRange
 * by toRange. An end of Integer.MIN_VALUE means not yet set. equals and hashCode include end, so
 * changing end changes both.
 */
package unnamed;

public final class MutableRange {
   public final Object item;
   public final int start;
   public int end;
   public final String tag;

   public MutableRange(int start, int end, Object item, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   /**
    * Uses the stored end when it is set, else defaultEnd. A stored end of 5 gives 5 whatever is
    * passed; an unset end with defaultEnd 12 gives 12. If both are unset, Assertions.fail is
    * called.
    */
   public final ImmutableRange toRange(int defaultEnd) {
      int end = this.end;
      if (end != Integer.MIN_VALUE) {
         defaultEnd = end;
      }

      if (defaultEnd == Integer.MIN_VALUE) {
         Assertions.fail("Item.end should be set first");
      }

      return new ImmutableRange(this.start, defaultEnd, this.item, this.tag);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof MutableRange)) {
         return false;
      }

      MutableRange range = (MutableRange) other;
      if (!ObjectUtils.areEqual(this.item, range.item)) {
         return false;
      }

      if (this.start != range.start) {
         return false;
      }

      if (this.end != range.end) {
         return false;
      }

      if (!ObjectUtils.areEqual(this.tag, range.tag)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Object item = this.item;
      int result = (item == null ? 0 : item.hashCode()) * 31;
      int withStart = HashMix.combine(this.start, result, 31);
      int withEnd = HashMix.combine(this.end, withStart, 31);
      // tag must be non-null here, while a null item hashes as 0.
      return this.tag.hashCode() + withEnd;
   }

   @Override
   public final String toString() {
      int end = this.end;
      return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + end + ", tag=" + this.tag + ")";
   }

   public MutableRange(RangeStyle item, int start, int end, int defaults) {
      // The bit of value 4 in defaults leaves end unset as Integer.MIN_VALUE whatever end was
      // passed. The tag becomes the empty string.
      this(start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, item, "");
   }
}
