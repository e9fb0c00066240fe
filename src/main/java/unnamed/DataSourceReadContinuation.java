/*
 * Continuation for the suspending DataSource.read: on resume it keeps the outcome and calls read
 * again with itself, so read continues from the state saved in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceReadContinuation extends ContinuationImpl {
   public final DataSource owner;
   public Object result;
   public int label;

   public DataSourceReadContinuation(DataSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Flags the state machine as resumed before re-entering it.
      this.label |= Integer.MIN_VALUE;
      return this.owner.read(this);
   }
}
