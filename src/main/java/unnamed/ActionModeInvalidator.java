/*
 * Dispatches one of four text-toolbar actions, picked by the kind fixed at construction; owner
 * must be set before invoke. Kind 0 runs a callback on the view's handler thread, kinds 1 and 2
 * refresh the host's action mode, and any other kind resets the toolbar state and returns a
 * disposal result bound to the host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ActionModeInvalidator implements Action0 {
   public final int kind;
   public TextToolbarHost owner;

   public ActionModeInvalidator(int kind) {
      this.kind = kind;

   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      TextToolbarHost host = this.owner;
      Unit result = Unit.INSTANCE;
      switch (kind) {
         case 0:
            Callback0 callback = (Callback0) arg;
            View view = host.view;
            Handler handler = view.getHandler();
            // Runs the callback inline only when this thread's looper matches the view handler's
            // looper; otherwise it is posted to that handler.
            if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
               callback.invoke();
            } else {
               Handler postHandler = view.getHandler();
               // A view with no handler gets nothing posted, so the callback is dropped.
               if (postHandler != null) {
                  RunnableAdapter runnable = new RunnableAdapter(1);
                  runnable.target = callback;
                  // The fence orders the write of the runnable's target before the runnable is
                  // handed to another thread by post.
                  VarHandle.storeStoreFence();
                  postHandler.post(runnable);
               }
            }

            return result;
         case 1:
            ActionMode actionMode = host.actionMode;
            if (actionMode != null) {
               // Makes the shown action mode rebuild its menu; with no action mode shown, nothing
               // happens.
               actionMode.invalidate();
            }

            return result;
         case 2:
            ActionMode contentMode = host.actionMode;
            if (contentMode != null) {
               contentMode.invalidateContentRect();
            }

            return result;
         default:
            // Any kind above 2 lands here: the reset happens now and the returned result carries
            // the host for later disposal.
            host.toolbarState.reset();
            DisposeResult disposeResult = new DisposeResult(3);
            disposeResult.owner = host;
            VarHandle.storeStoreFence();
            return disposeResult;
      }
   }
}
