/*
 * Appends a WeightElement to a modifier; the weight must be positive, and infinity is capped at
 * Float.MAX_VALUE.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifier implements WeightModifierFactory {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier weight(Modifier modifier, float weight) {
        // The negated comparison also rejects NaN, because NaN > 0 is false.
        if (!(((double) weight) > 0.0d)) {
            Validation.fail("invalid weight; must be greater than zero");
        }
        return modifier.then(new WeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
