/*
 * Holds a MutationQueue, a ToggleState and a continuation. isBusy and clear read and reset the
 * state's flags, and collect runs a scoped body on the queue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuation;

public final class RetryController
{
   public MutationQueue repository;
   public ToggleState state;
   public CancellableContinuation continuation;

   public final void clear()
   {
      ToggleState state = this.state;
      state.pending.setValue(Boolean.FALSE);
   }

   public final boolean isBusy()
   {
      ToggleState state = this.state;
      // Busy when either value or pending holds TRUE. clear resets only pending, so a TRUE value
      // keeps the controller busy.
      return ((Boolean) state.value.getValue()) || ((Boolean) state.pending.getValue());
   }

   public final Object collect(StateSource waitObj, SuspendLambda2 sl)
   {
      ImeStateContinuation consumer = new ImeStateContinuation(this, null, (byte) 4);
      MutationQueue executor = this.repository;
      CollectAction action = new CollectAction(this, consumer, waitObj, null);
      executor.getClass();
      Object result = AppHelpers.runBlockingScope(new ScopeBody(waitObj, executor, action, null, (byte) 2), sl);
      // Any result that is not COROUTINE_SUSPENDED is replaced by Unit, so only the suspended
      // marker passes through to the caller.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
