/*
 * Action with two modes. Kind 0 sets a MutableState to false and returns Unit. Other kinds treat
 * target as an AudioSource and return whether both its current state and target state are
 * PostExit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateResetAction extends ByteCodedEnum implements Action {
    public final byte kind;
    public final Object target;

    public StateResetAction(Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                AudioSource source = (AudioSource) target;
                Object state = source.currentState();
                VisibilityPhase exitState = VisibilityPhase.PostExit;
                // Both states must be PostExit, so a source whose target is PostExit but which has
                // not reached it yet returns false.
                return state == exitState && source.targetState.getValue() == exitState;
        }
    }
}
