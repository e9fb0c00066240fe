/*
 * Wraps a Completion key exposed through getKey. equals and hashCode delegate to the key, so
 * holders with equal keys compare and hash as one, and the key must be non-null for both.
 */
package unnamed;

public final class ValueHolder extends ActionHelper {
   public final Completion key;

   public ValueHolder(Completion key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ValueHolder) {
            Completion otherKey = ((ValueHolder) other).key;
            if (this.key.equals(otherKey)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final Completion getKey() {
      return this.key;
   }
}
