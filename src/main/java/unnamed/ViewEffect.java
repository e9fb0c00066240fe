/*
 * Handles three callbacks in one class, chosen by kind, and view and callback must be set before
 * invoke. Kind 0 installs an AttachListener on view and returns a DisposableHandle that holds it.
 * Every other kind performs haptic feedback on view, calls callback and returns Unit.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ViewEffect implements Action0 {

    public final int kind;

    public View view;
    public ContinuationCallback callback;

    public ViewEffect(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final View view = this.view;
                final ContinuationCallback callback = this.callback;
                final AttachContext attachContext = (AttachContext) obj;
                final AttachListener attachListener = new AttachListener();
                attachListener.callback = callback;
                attachListener.view = view;
                view.addOnAttachStateChangeListener(attachListener);
                // A view that is already in a window gets no attach callback, so the layout
                // listener is registered here and the flag records that.
                if (!attachListener.attached && view.isAttachedToWindow()) {
                    view.getViewTreeObserver().addOnGlobalLayoutListener(attachListener);
                    attachListener.attached = true;
                }
                VarHandle.storeStoreFence();
                // The returned handle holds the listener. The fences order the field writes before
                // the listener and the handle are shared.
                final DisposableHandle disposableHandle = new DisposableHandle(8);
                disposableHandle.listener = attachListener;
                VarHandle.storeStoreFence();
                return disposableHandle;
            }
            case 1: {
                final View view2 = this.view;
                final ContinuationCallback callback2 = this.callback;
                final Offset offset = (Offset) obj;
                // Kind 1 and the default branch differ only in the haptic constant they pass. The
                // argument must be an Offset, or the cast throws ClassCastException.
                view2.performHapticFeedback(0);
                callback2.invoke();
                return unit;
            }
            default: {
                final View view3 = this.view;
                final ContinuationCallback callback3 = this.callback;
                final Offset offset2 = (Offset) obj;
                view3.performHapticFeedback(16);
                callback3.invoke();
                return unit;
            }
        }
    }
}
