/*
 * Two-argument function that renders through CapitalizationRules.render with eight captured
 * values. It takes the Composer from its first argument, ignores the second and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PlaybackAction implements Function2 {
    public Modifier $args;
    public ToggleState $argsCache;
    public MutableState $extra;
    public ScrollPosition $initialRadius;
    public ShapeHolder $magnifierNode;
    public long $size;
    public float $translationY;
    public RecomposeOptions $view;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are read afresh on each call, so changing them between calls changes what is
        // rendered.
        CapitalizationRules.render(this.$args, this.$argsCache, this.$extra, this.$initialRadius, this.$magnifierNode, this.$size, this.$translationY, this.$view, (Composer) obj, Integers.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
