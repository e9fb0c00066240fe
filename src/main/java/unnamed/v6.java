package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Compose's collectAsState (x) and materializeModifier (a0). */
public final class v6 {
    private v6() {
    }

    /** The flow's value as state; collectAsState keeps it in a MutableState, as the bodies read it. */
    public static MutableState x(StateFlow flow, Object composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, Composer.of(composer), 0, 0);
    }

    public static Modifier a0(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(Composer.of(composer), modifier);
    }
}
