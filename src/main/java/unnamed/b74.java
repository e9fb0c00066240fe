package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

/**
 * Compose's padding modifiers under the names the bodies call: O all sides, P horizontal and
 * vertical, Q the same with a defaults mask, S start/top/end/bottom with a defaults mask (a set
 * bit leaves that side at 0).
 */
public final class b74 {
    private b74() {
    }

    public static Modifier O(Modifier modifier, float all) {
        return (Modifier) Composer.callStatic(PaddingKt.class, "padding-3ABfNKs", modifier, all);
    }

    public static Modifier P(Modifier modifier, float horizontal, float vertical) {
        return (Modifier) Composer.callStatic(PaddingKt.class, "padding-VpY3zN4", modifier, horizontal, vertical);
    }

    public static Modifier Q(Modifier modifier, float horizontal, float vertical, int defaults) {
        return P(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    public static Modifier S(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (Modifier) Composer.callStatic(PaddingKt.class, "padding-qDBjuR0", modifier,
                (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }
}
