/*
 * Calls ActionHelper.run with the captured fields and the Composer passed as the first argument.
 * The second argument is ignored and Unit is returned.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FractionAction implements Function2 {
    public Modifier $args;
    public float $translationY;
    public RecomposeOptions $view;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionHelper.run(this.$args, this.$translationY, this.$view, (Composer) obj, Integers.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}
