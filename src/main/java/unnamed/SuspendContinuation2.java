/*
 * Continuation that stores each resumed result and re-enters the owning SuspendTask's run,
 * carrying its own label as resume state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {

   public Object result;
   public int label;
   public final SuspendTask owner;

   public SuspendContinuation2(SuspendTask owner, Coroutine completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as a resumption
      this.label = Integer.MIN_VALUE | this.label;
      // run receives null as its first argument and this continuation as its second.
      return this.owner.run(null, this);
   }
}
