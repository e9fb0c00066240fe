/*
 * Holds the three arguments of a CorrectionDetail call so the composition can run it again with a
 * new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 16: CorrectionLearningScreen.CorrectionDetail's restart block (the same three arguments). */
public final class DetailBlock implements Function2 {
    public final byte kind;
    public WordEntry entry;
    public Action primary;
    public Action secondary;

    public DetailBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored; KeyFlags.of(1) is always sent instead.
        CorrectionLearningScreen.CorrectionDetail(entry, primary, secondary, (UiComposer) composer, KeyFlags.of(1));
        return Unit.INSTANCE;
    }
}
