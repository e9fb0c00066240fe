/*
 * Immutable integer arithmetic progression from first toward last by a non-zero step, iterable
 * through a StepIterator. The constructor rejects bad steps and stores last as
 * ProgressionMath.lastElement computes it from all three values. isEmpty, equals, hashCode and
 * iterator all judge emptiness by the direction of step.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public class IntProgression implements Iterable, CollectionMarker {
   public final int first;
   public final int last;
   public final int step;

   public IntProgression(int first, int last, int step) {
      if (step == 0) {
         GlRenderOps.throwIllegalArgumentText("Step must be non-zero.");
         throw null;
      }

      // Integer.MIN_VALUE is rejected because toString negates descending steps, and that value
      // has no positive counterpart.
      if (step == Integer.MIN_VALUE) {
         GlRenderOps.throwIllegalArgumentText("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
         throw null;
      }

      this.first = first;
      this.last = ProgressionMath.lastElement(first, last, step);
      this.step = step;
   }

   @Override
   public boolean equals(Object object) {
      if (object instanceof IntProgression) {
         // Any two empty progressions are equal whatever their bounds, and hashCode returns -1 for
         // every one of them to match.
         if (!this.isEmpty() || !((IntProgression) object).isEmpty()) {
            IntProgression other = (IntProgression) object;
            if (this.first != other.first || this.last != other.last || this.step != other.step) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      if (this.isEmpty()) {
         return -1;
      } else {
         int result = this.first * 31 + this.last;
         return result * 31 + this.step;
      }
   }

   public boolean isEmpty() {
      // An ascending progression is empty when first is past last, a descending one when first is
      // below last. Example: first 5 and last 1 is empty for step 1 but not for step -1.
      return this.step > 0 ? this.first > this.last : this.first < this.last;
   }

   @Override
   public final Iterator iterator() {
      StepIterator iterator = new StepIterator();
      int step = iterator.step = this.step;
      int last = this.last;
      iterator.finalElement = last;
      int first = this.first;
      boolean hasNext = false;
      if (step > 0 ? first <= last : first >= last) {
         hasNext = true;
      }

      iterator.hasNextValue = hasNext;
      // An empty iterator starts on last with hasNextValue false. The store-store fence orders
      // these field writes before the iterator is handed out.
      iterator.nextValue = hasNext ? first : last;
      VarHandle.storeStoreFence();
      return iterator;
   }

   @Override
   public String toString() {
      StringBuilder builder;
      if (this.step > 0) {
         builder = new StringBuilder();
         return builder.append(this.first).append("..").append(this.last).append(" step ").append(this.step).toString();
      } else {
         builder = new StringBuilder();
         return builder.append(this.first).append(" downTo ").append(this.last).append(" step ").append(-this.step).toString();
      }
   }
}
