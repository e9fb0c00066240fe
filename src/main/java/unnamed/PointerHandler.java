/*
 * Pointer input handler whose kind selects the gesture loop to run on the pointer scope, with
 * receiver cast to the type that kind needs. Kinds 0, 6 and 7 loop over gestures with a click or
 * hover suspend body, 1 runs a pager lambda in a scope, and 2 detects taps that invoke an action.
 * Kind 3 and the default run a state collector in the scope, while 4, 5 and 8 await gestures with
 * observers. Every branch returns COROUTINE_SUSPENDED when its call suspends and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Must hold the type the current kind casts to: ClickModel for 0, PagerState for 1, Action for
     * 2, Function1 for 3, StateOwner for 4, DragState for 5, Target for 6, StateHolderSink for 7,
     * PrefetchTarget for 8 and ActionState otherwise. Any other type makes the cast throw
     * ClassCastException.
     */
    public Object receiver;
    public final byte kind;

    public PointerHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Object obj = this.receiver;
        switch (b) {
            case 0:
                Object clickResult = AppHelpers.forEachGesture(pointerInputScope, new ClickSuspend((ClickModel) obj, null, (byte) 0), continuation);
                // Returning the suspend marker lets the caller resume this handler later, and a
                // finished loop falls through to return Unit.
                if (clickResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return clickResult;
                }
                break;
            case 1:
                Object pagerResult = AppHelpers.withScope(new PagerLambda(pointerInputScope, (PagerState) obj, null, (byte) 22), continuation);
                if (pagerResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return pagerResult;
                }
                break;
            case 2:
                ActionLambda actionLambda = new ActionLambda((byte) 2);
                actionLambda.action = (Action) obj;
                // The fence publishes the action field before the lambda is handed to detectTaps.
                VarHandle.storeStoreFence();
                Object tapResult = TapGestures.detectTaps(pointerInputScope, null, actionLambda, continuation, 7);
                if (tapResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return tapResult;
                }
                break;
            case 3:
                StateCollectorCoroutine collectorCoroutine = new StateCollectorCoroutine((Function1) obj, null, (byte) 1);
                // The pointer scope is cast to ScopeImpl, so this kind works only with that scope
                // type.
                Object collectResult = ((ScopeImpl) pointerInputScope).runInScope(collectorCoroutine, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectResult;
                }
                break;
            case 4:
                // The observer is read from observerState once, when the handler starts, and no
                // second observer is passed.
                Object observerResult = ProgressionUtils.awaitGestures(pointerInputScope, (GestureObserver) ((StateOwner) obj).observerState.getValue(), null, continuation);
                if (observerResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return observerResult;
                }
                break;
            case 5:
                DragState dragState = (DragState) obj;
                // Drag and mouse observers are both taken from the receiver, as in kind 8.
                Object dragResult = ProgressionUtils.awaitGestures(pointerInputScope, dragState.dragObserver, dragState.mouseObserver, continuation);
                if (dragResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return dragResult;
                }
                break;
            case 6:
                Object hoverResult = AppHelpers.forEachGesture(pointerInputScope, new HoverSuspend((Target) obj, null, (byte) 2), continuation);
                if (hoverResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return hoverResult;
                }
                break;
            case 7:
                // Builds a reference to tryShowContextMenu on the receiver, named by its plain and
                // signature strings, for the click loop to call.
                ActionDispatcher3 menuAction = new ActionDispatcher3(1, (StateHolderSink) obj, StateHolderSink.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 24);
                Object menuResult = AppHelpers.forEachGesture(pointerInputScope, new ClickSuspend(menuAction, null, (byte) 1), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (menuResult != suspended) {
                    // Any result other than the suspend marker is replaced by Unit, so this kind
                    // ends the same way as the others.
                    menuResult = unit;
                }
                if (menuResult == suspended) {
                    return menuResult;
                }
                break;
            case 8:
                PrefetchTarget target = (PrefetchTarget) obj;
                Object prefetchResult = ProgressionUtils.awaitGestures(pointerInputScope, target.dragObserver, target.mouseObserver, continuation);
                if (prefetchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return prefetchResult;
                }
                break;
            default:
                // The default branch matches kind 3 but casts receiver to ActionState and gives
                // the collector a different kind byte.
                StateCollectorCoroutine collectorCoroutine2 = new StateCollectorCoroutine((ActionState) obj, null, (byte) 2);
                Object actionResult = ((ScopeImpl) pointerInputScope).runInScope(collectorCoroutine2, continuation);
                if (actionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return actionResult;
                }
                break;
        }
        return unit;
    }
}
