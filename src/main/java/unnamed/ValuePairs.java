/*
 * Returns bias pairs for composition. When both biases equal their defaults it hands back one
 * shared pair; otherwise it keeps a pair in the composer's remembered slot and rebuilds it when
 * either bias changes. Each branch opens and closes its own replaceable group.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValuePairs {
    public static final ValuePair defaultPair = new ValuePair(ArrangementKt.DEFAULT_BIAS, BiasDefaults.DEFAULT_VERTICAL_BIAS);

    /** Returns the shared default pair for default inputs, otherwise a remembered pair. */
    public static final ValuePair rememberPair(HorizontalBias biasX, VerticalBias biasY, Composer composer, int changed) {
        if (biasX.equals(ArrangementKt.DEFAULT_BIAS) && Intrinsics.areEqual(biasY, BiasDefaults.DEFAULT_VERTICAL_BIAS)) {
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup(false);
            return defaultPair;
        }
        composer.startReplaceableGroup(-1073779616);
        // Bits 0xe of changed cover biasX and bits 0x70 cover biasY. For example, changed 4 gives
        // (4^6)=2, so the composer is not asked, but (4&6)==4 marks biasX as changed.
        int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(biasX) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(biasY)) && (changed & 0x30) != 32 ? 0 : 1);
        Object value = composer.rememberedValue();
        // A value of SlotMarkers.EMPTY means nothing has been remembered yet, so a pair is built
        // and stored.
        if (invalid != 0 || value == SlotMarkers.EMPTY) {
            value = new ValuePair(biasX, biasY);
            composer.updateRememberedValue(value);
        }
        ValuePair pair = (ValuePair) value;
        composer.endReplaceableGroup(false);
        return pair;
    }
}
