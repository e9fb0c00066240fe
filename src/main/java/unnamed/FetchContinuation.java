/*
 * State object for resuming FetchOwner.fetchChunk: on resumption it stores the delivered value,
 * sets the top bit of label, and calls fetchChunk again with position 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public long position;
   public Object result;
   public int label;
   public final FetchOwner owner;

   public FetchContinuation(FetchOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      label |= 0x80000000;
      return owner.fetchChunk(0L, this);
   }
}
