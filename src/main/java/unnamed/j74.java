package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

/**
 * By kind: 11 the fixed notice's semantics (a polite live region, so the change is read out); 12 the
 * writing badge's transition between states (a short cross-fade); 13 a tone's label in the all-clear line.
 */
public final class j74 implements ly0 {
    private final byte kind;

    public j74(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        switch (kind) {
            case 11:
                Composer.callStatic(androidx.compose.ui.semantics.SemanticsPropertiesKt.class, "setLiveRegion-hR3wRGc",
                        value, 0);
                return Unit.INSTANCE;
            case 12: {
                androidx.compose.animation.core.TweenSpec fade = androidx.compose.animation.core.AnimationSpecKt.tween(
                        220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                return androidx.compose.animation.AnimatedContentKt.togetherWith(
                        androidx.compose.animation.EnterExitTransitionKt.fadeIn(fade, 0.0F),
                        androidx.compose.animation.EnterExitTransitionKt.fadeOut(fade, 0.0F));
            }
            default:
                return String.valueOf(value instanceof ToneScore ? ((ToneScore) value).label : value).toLowerCase(java.util.Locale.ROOT);
        }
    }
}
