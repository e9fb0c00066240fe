package unnamed;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.runtime.State;

/** animateColorAsState under the name the bodies call (a: packed target colour, spec, composer). */
public final class s73 {
    private s73() {
    }

    public static State a(long targetColor, Object spec, Object composer) {
        return (State) Composer.callStatic(SingleValueAnimationKt.class, "animateColorAsState-euL9pac", targetColor, spec, null, null,
                Composer.of(composer), 0, 12);
    }
}
