/*
 * Reacts to a view leaving its window by calling f() on the held h0. The kind decides whether f()
 * is called at once or only after the view's ancestors are checked for a pooling-container tag.
 * Attach events do nothing, and request must be set before a detach arrives.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class DetachListener implements View.OnAttachStateChangeListener {
   public h0 request;
   /**
    * Selects the detach behavior: 0 calls f() unconditionally, and any other value runs the
    * ancestor check first.
    */
   public final byte kind;

   public DetachListener(byte kind) {
      this.kind = kind;
   }

   private final void handleAttach(View view) {
   }

   private final void handleDetach(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      byte currentKind = this.kind;
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch (this.kind) {
         case 0:
            this.request.f();
            return;
         default: {
            h0 composeView = this.request;
            // Skip disposal while any ancestor is a pooling container.
            for (Iterator iterator = i13.L(composeView.getParent(), yx3.X).iterator(); iterator.hasNext();) {
               ViewParent parent = (ViewParent)iterator.next();
               // Parents that are not views cannot carry tags, so they are passed over without
               // ending the walk.
               if (!(parent instanceof View)) {
                  continue;
               }

               Object tag = ((View)parent).getTag(com.cytavex.vocaphone.R.id.is_pooling_container_tag);
               Boolean pooling;
               // A missing tag or a non-Boolean tag counts as false, so only an explicit true
               // stops f() from being called.
               if (tag instanceof Boolean) {
                  pooling = (Boolean)tag;
               } else {
                  pooling = null;
               }

               if (pooling != null ? pooling.booleanValue() : false) {
                  return;
               }
            }

            composeView.f();
            return;
         }
      }
   }
}
