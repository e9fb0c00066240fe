package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 23: the clear dialog's confirm button; Clear forgets every suggestion and closes the dialog.
 * Kind 6 (CacheEntryUpdater): whether a fix (from, to) is left uncounted: its word is already in
 * the personal dictionary of settings or among exceptions.
 */
public final class ReplacementFilter implements Function2 {
    public final byte kind;
    public LearningCallbacks callbacks;
    public MutableState state;

    public ReplacementFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind == 6) {
            String to = (String) changedArg;
            for (String word : settings.personalDictionary.split("[\n,]")) {
                if (word.trim().equalsIgnoreCase(to)) return Boolean.TRUE;
            }
            for (Object word : exceptions) {
                if (to.equalsIgnoreCase((String) word)) return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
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
    public VocaPhoneSettings settings;
    public java.util.List exceptions;
}
