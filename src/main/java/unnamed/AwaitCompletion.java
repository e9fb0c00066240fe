/*
 * Job node that, on its job's cancellation, resumes completion with the job's final state: a
 * Failure2 cause is wrapped by wrapFailure, and any other state is unwrapped by
 * ResultUnwrapper.unwrap.
 */
package unnamed;

public final class AwaitCompletion extends JobNode
{
   public Completion2 completion;

   @Override
   public final boolean isCancellable()
   {
      return false;
   }

   @Override
   public final void onCancellation(Throwable cause)
   {
      Object state = getJob().getState();
      if (state instanceof Failure2)
      {
         Throwable ex = ((Failure2) state).cause;
         //noinspection DataFlowIssue
         completion.resume(WritingSuggestionsKt.wrapFailure(ex));
         return;
      }

      //noinspection DataFlowIssue
      completion.resume(ResultUnwrapper.unwrap(state));
   }
}
