/*
 * Runs one of two coroutine bodies on a model session's shared buffer field, chosen by id: id 0
 * creates the buffer, and id 1 consumes and clears it. invoke makes a fresh copy through create
 * and runs invokeSuspend on it at once, and the scope argument is only type-checked and not kept.
 * Both bodies return Unit without suspending. Each launches its EmitLambda on the session's scope
 * only when the session has a model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateCoroutine extends SuspendBlock implements Function2 {
    public final byte id;
    public final ModelSession owner;

    public StateCoroutine(ModelSession modelSession, Continuation continuation, byte b) {
        super(2, continuation);
        this.id = b;
        this.owner = modelSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((StateCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((StateCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Any id other than 0 is copied as 1, so the copy takes the same branch as this instance.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.id;
        ModelSession modelSession = this.owner;
        switch (b) {
            case 0:
                return new StateCoroutine(modelSession, continuation, (byte) 0);
            default:
                return new StateCoroutine(modelSession, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        ModelSession modelSession = this.owner;
        switch (b) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                // Does nothing while a buffer already exists, so repeated calls keep the first
                // one. The buffer is stored even when there is no model to feed it.
                if (modelSession.buffer == null) {
                    SessionBuffer sessionBuffer = new SessionBuffer();
                    CollectCoroutine collectCoroutine = modelSession.model;
                    if (collectCoroutine != null) {
                        CoroutineUtils.launch(modelSession.getCoroutineScope(), null, null, new EmitLambda(collectCoroutine, sessionBuffer, null, (byte) 0), 3);
                    }
                    modelSession.buffer = sessionBuffer;
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                SessionBuffer buffer = modelSession.buffer;
                if (buffer != null) {
                    // The reader wraps the current buffer before the field is cleared, so the
                    // launched lambda still has it after buffer becomes null. With no buffer this
                    // branch does nothing.
                    SessionReader sessionReader = new SessionReader(buffer);
                    CollectCoroutine collectCoroutine2 = modelSession.model;
                    if (collectCoroutine2 != null) {
                        CoroutineUtils.launch(modelSession.getCoroutineScope(), null, null, new EmitLambda(collectCoroutine2, sessionReader, null, (byte) 1), 3);
                    }
                    modelSession.buffer = null;
                }
                return unit;
        }
    }
}
