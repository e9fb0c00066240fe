package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

/**
 * Foundation's clickable modifier under the name the bodies call: s(modifier, enabled, onClickLabel,
 * role, onClick, mask), the mask as Kotlin's defaults take it (bit 0 enabled, 1 label, 2 role).
 */
public final class oe1 {
    private oe1() {
    }

    public static Modifier s(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick,
            int defaults) {
        return (Modifier) Composer.callStatic(ClickableKt.class, "clickable-XHw0xAI$default", modifier, enabled,
                onClickLabel, role, Composer.fn0(onClick), defaults, null);
    }
}
