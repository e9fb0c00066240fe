/*
 * Runs one of two pointer-input routines on a PointerScope, chosen by kind. The four Object fields
 * must be set before invoke and hold different types for each kind. Kind 0 builds an update
 * coroutine and a state sink and runs them through AppHelpers.runBlockingScope. Any other kind
 * wraps two function-and-label pairs in ParameterizedHandlers for Gestures.detect. Both paths
 * return COROUTINE_SUSPENDED when the call suspends and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final byte kind;

    public Object state;
    public Object text;
    public Object inner;
    public Object key;

    public PointerInputHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Object result0 = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // For kind 0, state holds the CoroutineScope, text and inner hold MutableStates
                // and key holds the SuspendCall. Other kinds read state and inner as functions and
                // text and key as labels.
                CoroutineScope coroutineScope = (CoroutineScope) state;
                MutableState textValue = (MutableState) text;
                SuspendCall call = (SuspendCall) key;
                ScheduledUpdateCoroutine update = new ScheduledUpdateCoroutine(coroutineScope, textValue, call, null);
                MutableState innerValue = (MutableState) inner;
                StateSink sink = new StateSink((byte) 1);
                sink.value = innerValue;
                VarHandle.storeStoreFence();
                DelegatingDensity delegating = new DelegatingDensity(scope);
                Object outcome = AppHelpers.runBlockingScope(new MultiStepCoroutine(scope, update, sink, delegating, null, (byte) 6), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any completed result is replaced by Unit, so callers see only the suspended
                // marker or Unit.
                if (outcome != suspended) {
                    outcome = result0;
                }
                return outcome == suspended ? outcome : result0;
            }
            default: {
                UnaryFunction galley = (UnaryFunction) state;
                String firstLabel = (String) text;
                ParameterizedHandler firstHandler = new ParameterizedHandler((byte) 0);
                firstHandler.function = galley;
                firstHandler.argument = firstLabel;
                VarHandle.storeStoreFence();
                UnaryFunction secondGalley = (UnaryFunction) inner;
                String secondLabel = (String) key;
                ParameterizedHandler secondHandler = new ParameterizedHandler((byte) 1);
                secondHandler.function = secondGalley;
                secondHandler.argument = secondLabel;
                VarHandle.storeStoreFence();
                Object outcome = Gestures.detect(scope, firstHandler, secondHandler, continuation, 5);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (outcome != suspended) {
                    outcome = result0;
                }
                return outcome == suspended ? outcome : result0;
            }
        }
    }
}
