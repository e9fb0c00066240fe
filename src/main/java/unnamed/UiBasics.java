package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function3;

/** Compose basics under the names UiHelpers' bodies read: Color(argb), BoxWithConstraints, materializeModifier. */
public final class UiBasics {
    /** The stats page's reset dialog title and text (DictationScreenContent kinds 26 and 27). */
    public static final ComposableLambda dialogTitle = Composer.lambda(-1758100407, false, new DictationScreenContent(26));
    public static final ComposableLambda dialogText = Composer.lambda(-1758100408, false, new DictationScreenContent(27));
    /**
     * The panel's reset button label (a RowScope body). Its text appears in no file; it names the
     * action that the dialog it opens asks about ("Reset statistics?").
     */
    public static final ComposableLambda buttonLabel = Composer.lambda(-1758100409, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        Composer c = Composer.of(composer);
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            u23.b("Reset statistics", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    });

    private UiBasics() {
    }

    /** Color(argb) as the packed color value. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static Modifier materializeModifier(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(Composer.of(composer), modifier);
    }

    /**
     * foundation's BoxWithConstraints(modifier, contentAlignment, content) (its content reads the
     * scope's constraints); a null alignment is left to its default, as is propagateMinConstraints.
     */
    public static void flowRow(Modifier modifier, Alignment alignment, Function3 content, Object composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, Composer.of(composer), changed,
                alignment == null ? 6 : 4);
    }
}
