/*
 * Continuation that holds the lp2 reference, result and step label while
 * VerifiedFileTools.runSuspend is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public lp2 ref;
   public Object result;
   public int label;
   public final VerifiedFileTools tools;

   public SuspendingContinuation(VerifiedFileTools tools, ContinuationImpl completion) {
      super(completion);
      this.tools = tools;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.result = data;
      this.label |= Integer.MIN_VALUE;
      // The label's sign bit marks this call as a resumption of the state held here.
      return this.tools.runSuspend(null, null, null, this);
   }
}
