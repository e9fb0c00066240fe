/*
 * Adapts a one-argument function into a ResultMapper by applying it to the given
 * CompositionLocals. Two holders are equal when their functions are equal, and the hash is the
 * function's hash. Holders wrapping the same function therefore act as one key. A null compute
 * makes hashCode throw NullPointerException.
 */
package unnamed;

public final class ComputedValueHolder implements ResultMapper {
   public final ly0 compute;

   public ComputedValueHolder(ly0 compute) {
      this.compute = compute;
   }

   @Override
   public final Object map(CompositionLocals locals) {
      return this.compute.l(locals);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComputedValueHolder)) {
         return false;
      } else {
         ComputedValueHolder holder = (ComputedValueHolder) other;
         if (!ObjectUtils.equal(this.compute, holder.compute)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.compute.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ComputedValueHolder(compute=");
      builder.append(this.compute);
      builder.append(')');
      return builder.toString();
   }
}
