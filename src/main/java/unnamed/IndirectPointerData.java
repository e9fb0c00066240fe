/*
 * Value holder for one packed long, compared and hashed by that long alone. Its toString prints
 * the name IndirectPointerEventData.
 */
package unnamed;

public final class IndirectPointerData {
   /**
    * The field is mutable, so changing it while the object is a hash key breaks lookups.
    */
   public long packedValue;

   @Override
   public final boolean equals(Object other) {
      long packedValue = this.packedValue;
      return other instanceof IndirectPointerData && packedValue == ((IndirectPointerData) other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IndirectPointerEventData(packedValue=");
      builder.append(this.packedValue);
      builder.append(")");
      return builder.toString();
   }
}
