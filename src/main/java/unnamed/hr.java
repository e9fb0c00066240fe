/*
 * Static wrapper over BackHandler that converts the back callback and the composer, then forwards
 * the flags unchanged.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;

/** activity-compose's BackHandler under the name hr.a. */
public final class hr {
    private hr() {
    }

    public static void a(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, Composer.fn0(onBack), Composer.of(composer), changed, defaults);
    }
}
