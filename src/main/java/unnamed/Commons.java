package unnamed;

import android.util.Log;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's Card and TextButton, a hint text and a debug log under the names UiHelpers' bodies call. */
public final class Commons {
    private Commons() {
    }

    /** Card(modifier, content); bit 0 of defaults leaves the modifier out. */
    public static void card(Modifier modifier, Function3 content, Object composer, int changed, int defaults) {
        // changed describes the shorter parameter list; Compose compares every argument instead.
        CardKt.Card(modifier, null, null, null, null, content, Composer.of(composer), 0, 30 | (defaults & 1));
    }

    /** A hint text: Text(text, modifier). */
    public static void emptyHint(String text, Modifier modifier, Object composer, int changed) {
        u23.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, content): the masks use
     * TextButton's own slots (content is its tenth parameter, border, padding and interaction source
     * are left out).
     */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Object composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
                Composer.of(composer), changed, defaults | 448);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
