/*
 * A two-argument suspending callback in which kind picks one of five behaviours on target. target
 * must be set to the matching type before invoke. Kinds 0 to 3 have their own branches, and any
 * other kind updates a counter from interaction events.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MultiActionCallback implements SettingsCollector {

    public final int kind;
    public Object target;

    public MultiActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Continuation p2) {
        switch (kind) {
            case 0: {
                ViewHost viewHost = (ViewHost)target;
                // On SDK levels below 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    viewHost.inputManager()
                        .startStylusHandwriting((View) viewHost.view);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Processor processor = (Processor)target;
                // An ErrorState skips processing. If process suspends, COROUTINE_SUSPENDED is
                // returned, so the caller suspends too.
                if (!(processor.state.value() instanceof ErrorState)) {

                    Object process = processor.process(true, p2);

                    if (process == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return process;
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ((ObjectRef)target).element = p1;
                throw new ContinuationException(this);
            }
            case 3: {
                float value = ((Number)p1).floatValue();
                ((SliderHolder)target).floatState
                    .setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                InteractionEvent interactionEvent = (InteractionEvent)p1;
                Counter counter = (Counter)target;
                // HoverEnter or FocusEnter add one, while HoverExit, FocusExit or PointerExit
                // subtract one. For example, a hover enter followed by a focus enter gives 2.
                // Other events leave the count unchanged.
                if (interactionEvent instanceof HoverEnter || interactionEvent instanceof FocusEnter) {
                    counter.setCount(counter.getCount() + 1);
                } else if (interactionEvent instanceof HoverExit || interactionEvent instanceof FocusExit || interactionEvent instanceof PointerExit) {
                    counter.setCount(counter.getCount() - 1);
                }

                return Unit.INSTANCE;
            }
        }

    }
}
