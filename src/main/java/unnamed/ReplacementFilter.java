package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 23: the clear dialog's confirm button; Clear forgets every suggestion and closes the dialog. */
public final class ReplacementFilter implements Function2 {
    public final byte kind;
    public LearningCallbacks callbacks;
    public MutableState state;

    public ReplacementFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Function0 clear = () -> {
                callbacks.onClear.invoke();
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            ButtonKt.TextButton(clear, null, false, null, null, null, null, null, null, ContextOps.label("Clear"), composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
