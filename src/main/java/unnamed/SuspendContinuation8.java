/*
 * Continuation for owner.deleteEntry: on resumption it stores the result, sets the sign bit of
 * label, and reenters deleteEntry with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
   public int label;
   public final SuspendingStore owner;
   public Object resumeValue;

   public SuspendContinuation8(SuspendingStore obj, ContinuationImpl completion) {
      super(completion);
      this.owner = obj;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      this.label |= -2147483648;
      return this.owner.deleteEntry(null, this);
   }
}
