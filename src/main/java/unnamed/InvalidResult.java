/*
 * A ResultType that carries a reason string. It equals any other InvalidResult with an equal
 * reason. The reason must be set before equals, hashCode or toString is called, because equals and
 * hashCode dereference it.
 */
package unnamed;

public final class InvalidResult implements ResultType {
   public String reason;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InvalidResult) {
            InvalidResult result = (InvalidResult) other;
            if (this.reason.equals(result.reason)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.format("Invalid(reason=", this.reason, ")");
   }
}
