/*
 * Saved state for a suspending s10.a call; the fields keep its session, pending bounds and offsets
 * across suspension points.
 */
package unnamed;

import android.view.ScrollCaptureSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollCaptureContinuation extends ContinuationImpl {
   public ScrollCaptureSession session;
   public AnchorBounds pendingState;
   public int savedStart;
   public int savedEnd;
   public Object result;
   public int label;
   public final s10 callback;

   public ScrollCaptureContinuation(s10 callback, ContinuationImpl completion) {
      super(completion);
      this.callback = callback;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.result = data;
      // Setting the sign bit tells s10.a it is being resumed with this object rather than starting
      // anew.
      this.label |= Integer.MIN_VALUE;
      return this.callback.a(null, null, this);
   }
}
