package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.State;

/** animateDpAsState under the name the bodies call (a: target in dp, spec, composer). */
public final class wb {
    private wb() {
    }

    public static State a(float targetDp, Object spec, Object composer) {
        return (State) Composer.callStatic(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI", targetDp, spec, null, null,
                Composer.of(composer), 0, 12);
    }
}
