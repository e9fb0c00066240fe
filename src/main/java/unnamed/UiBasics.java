package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function3;

/** Compose basics under the names UiHelpers' bodies read: Color(argb), FlowRow, materializeModifier. */
public final class UiBasics {
    /** The stats page's reset dialog title and text (DictationScreenContent kinds 26 and 27). */
    public static final ComposableLambda dialogTitle = Composer.lambda(-1758100407, false, new DictationScreenContent(26));
    public static final ComposableLambda dialogText = Composer.lambda(-1758100408, false, new DictationScreenContent(27));

    private UiBasics() {
    }

    /** Color(argb) as the packed color value. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static Modifier materializeModifier(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(Composer.of(composer), modifier);
    }

    /** FlowRow(modifier, horizontalArrangement, content); a null arrangement is left to its default. */
    public static void flowRow(Modifier modifier, Arrangement.Horizontal arrangement, Function3 content, Object composer, int changed) {
        // changed describes the shorter parameter list; Compose compares every argument instead.
        FlowLayoutKt.FlowRow(modifier, arrangement, null, 0, 0, null, content, Composer.of(composer), 0, arrangement == null ? 62 : 60);
    }
}
