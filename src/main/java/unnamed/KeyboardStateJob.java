/*
 * Runs a two-argument coroutine body that updates a keyboard-state MutableState from a
 * SetupStatus, with kind choosing one of two behaviours. invoke builds a fresh copy through
 * create, which carries the same status, state and kind, and runs that copy's invokeSuspend once
 * with Unit. Neither branch suspends, so the state write is done by the time invoke returns Unit.
 * Kind 0 replaces the state with what resolveState returns for the current value and the status.
 * Any other kind only moves the state from KEYBOARD to KEYBOARD_READY, and only while the keyboard
 * is enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class KeyboardStateJob extends SuspendBlock implements Function2 {
    /**
     * Chooses the branch in invoke, create and invokeSuspend: 0 runs the resolve step, and any
     * other value runs the ready promotion.
     */
    public final byte kind;
    public final SetupStatus controller;
    public final MutableState state;

    public KeyboardStateJob(SetupStatus setupStatus, MutableState mutableValue, Continuation continuation, byte kind) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.controller = setupStatus;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (kind) {
            // The copy from create is run directly and never resumed later, so the caller always
            // gets Unit and never a suspension marker.
            case 0:
                ((KeyboardStateJob)create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            default:
                ((KeyboardStateJob)create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte kind = this.kind;
        MutableState mutableValue = this.state;
        SetupStatus setupStatus = this.controller;
        switch (kind) {
            case 0:
                // Copies share this instance's status and state objects, so a write made by a copy
                // is seen through this instance's state too.
                return new KeyboardStateJob(setupStatus, mutableValue, continuation, (byte) 0);
            default:
                return new KeyboardStateJob(setupStatus, mutableValue, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SetupStatus setupStatus = this.controller;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, before any state is read or
                // written.
                WritingSuggestionsKt.throwIfFailed(obj);
                Object transitions = OtherVersion.staticField("unnamed.KeyboardState", "TRANSITIONS");
                Object keyboardState = state.getValue();
                // Throws if the TRANSITIONS field came back null, so resolveState never runs
                // without it.
                transitions.getClass();
                // The new value comes from resolveState in unnamed.EnumRegistry, which is passed
                // the current state value and the setup status.
                state.setValue(OtherVersion.callStatic("unnamed.EnumRegistry", "resolveState", keyboardState, setupStatus));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                // Compares by identity with the KEYBOARD constant; from any other state, or with
                // keyboardEnabled false, the state is left as it is.
                if (setupStatus.keyboardEnabled && state.getValue() == OtherVersion.staticField("unnamed.KeyboardState", "KEYBOARD")) {
                    state.setValue(OtherVersion.staticField("unnamed.KeyboardState", "KEYBOARD_READY"));
                }
                return unit;
        }
    }
}
