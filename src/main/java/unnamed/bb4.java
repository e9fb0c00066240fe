package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's background(color, shape) modifier under the name bb4.y. */
public final class bb4 {
    private bb4() {
    }

    public static Modifier y(Modifier modifier, long color, Shape shape) {
        return (Modifier) Composer.callStatic(BackgroundKt.class, "background-bw27NRU", modifier, color, shape);
    }

    /**
     * The writing-check notices' TextButton contents (i: the fixed notice, j: the ignored-word notice):
     * the word "Undo" in the button's row.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda i = Composer.lambda(-1317283640, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, composer, changed) -> undoLabel(composer));
    public static final androidx.compose.runtime.internal.ComposableLambda j = Composer.lambda(-1317283639, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, composer, changed) -> undoLabel(composer));

    private static Object undoLabel(Object composer) {
        qn3.b("Undo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
