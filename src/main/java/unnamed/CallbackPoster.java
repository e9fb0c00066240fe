/*
 * Runnable whose action is fixed by kind at construction. Kind 0 calls a ResultCallable and posts
 * the result to a Handler. Every other kind launches a coroutine body for a cancellable
 * continuation, and resumes that continuation with the exception if the launch itself throws.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import kotlinx.coroutines.CancellableContinuation;

public final class CallbackPoster implements Runnable
{
   public Object target;
   public Object callback;
   public Object handler;
   public final byte kind;

   public CallbackPoster(byte kind)
   {
      this.kind = kind;
   }

   @Override
   public final void run()
   {
      switch (kind)
      {
         case 0:
         {
            // A failing call still posts a message, so the message is posted either way and
            // carries null when call threw an Exception.
            Object resultObj = null;
            try
            {
               resultObj = ((ResultCallable) target).call();
            }
            catch (Exception e)
            {
               // resultObj stays null
            }
            MessageRunnable msg = new MessageRunnable((byte) 6);
            msg.dispatcher = (ConsumerDispatcher) callback;
            msg.result = resultObj;
            // The fence orders the writes of dispatcher and result before post hands the message
            // to the handler's thread.
            VarHandle.storeStoreFence();
            ((Handler) handler).post(msg);
            return;
         }

         default:
         {
            CancellableContinuation continuation = (CancellableContinuation) target;
            try
            {
               CoroutineIo.launch(continuation.context.get(VerifiedFileTools.kindEightB), new SuspendLambdaState((TaskScheduler) callback, continuation, (Launcher) handler, null, (byte) 11));
            }
            catch (Throwable t)
            {
               continuation.resumeWithException(t);
            }
            return;
         }
      }
   }
}
