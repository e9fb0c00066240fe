/*
 * Function1 whose behaviour is chosen by the type byte given at construction, acting on the view
 * field, which must be set before invoke. Type 0 installs the argument as the view's listener and
 * returns Unit. Type 1 detaches the view from an owner and clears its children. Type 2, or any
 * other value, dispatches a MotionEvent and returns whether it was handled.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewInteropAction implements Function1 {
    public final byte type;
    public InteropView view;

    public ViewInteropAction(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object it) {
        // Every type other than 0 and 1 takes the dispatch branch, so the argument must be a
        // MotionEvent there.
        switch (type) {
            case 2:
            default: {
                // Pointer actions go through touch dispatch, everything else through generic motion dispatch.
                MotionEvent motionEvent = (MotionEvent) it;
                boolean dispatched;
                // Masked actions 0 through 6 are the standard down, up, move, cancel, outside,
                // pointer-down and pointer-up actions; hover, scroll and other actions take the
                // generic path.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatched = view.dispatchTouchEvent(motionEvent);
                        break;
                    default:
                        dispatched = view.dispatchGenericMotionEvent(motionEvent);
                        break;
                }
                // The boolean is boxed to satisfy Function1's Object return type.
                return dispatched;
            }
            case 0: {
                // The argument must be a Function1 or the cast fails.
                view.listener = (Function1) it;
                return Unit.INSTANCE;
            }
            case 1: {
                // Detach the view from the owner's views handler, then clear its children.
                ViewOwner owner = (ViewOwner) it;
                // Owners that are not AndroidOwnerView skip the handler cleanup but still have all
                // child views removed below.
                AndroidOwnerView androidComposeView =
                    owner instanceof AndroidOwnerView ? (AndroidOwnerView) owner : null;
                if (androidComposeView != null) {
                    androidComposeView.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    HashMap<LayoutNode, InteropHolder> layoutNodeToHolder =
                        androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // Removing the view from the holder-to-node map yields its layout node, which
                    // is then removed as a key from the reverse map, so both maps stay in step.
                    Object rawValue =
                        androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    CharClass.asMutable(layoutNodeToHolder).remove(rawValue);
                    // Resets the view's accessibility importance to 0, the platform's automatic
                    // setting.
                    view.setImportantForAccessibility(0);
                }
                view.removeAllViewsInLayout();
                return Unit.INSTANCE;
            }
        }
    }
}
