/*
 * Continuation for a suspended collectProgress call: on resumption it stores the result in input,
 * sets the top bit of flags, and calls collectProgress again with itself so that call sees both.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressContinuation extends ContinuationImpl {
   public Object input;
   public ProgressLayer layer;
   public int flags;

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.flags |= Integer.MIN_VALUE;
      return KeyFlags.collectProgress(null, 0.0F, this);
   }

   public ProgressContinuation(Continuation continuation) {
      super(continuation);
   }
}
