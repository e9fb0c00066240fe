/*
 * Three shared instances select a three-argument action by id. Id 0 renders a rounded background
 * whose content lambda is cached in the composer's slot table and rebuilt only when the value
 * changes. Id 1 closes the resource given as p2. Id 2 returns null. Any other id reconciles the
 * composer.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class TripleOperation implements ContentFunction {
    public static final TripleOperation ZERO = new TripleOperation((byte) 0);
    public static final TripleOperation ONE = new TripleOperation((byte) 1);
    public static final TripleOperation TWO = new TripleOperation((byte) 2);
    public final byte id;

    public TripleOperation(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                {
                    long value = ((Constants) p1).value;
                    UiComposer composer = (UiComposer) p2;
                    // Bits 1 to 2 of `changed` tell whether p1 is known to be unchanged (2) or
                    // changed (4); 0 in both bits means unknown.
                    int changed = ((Number) p3).intValue();
                    if ((changed & 6) == 0) {
                        // With no information from the caller, the composer is asked directly; for
                        // example, p3 = 0 with a new value gives changed = 4.
                        changed |= composer.changed(value) ? 4 : 2;
                    }
                    // (changed & 19) != 18 is false only when the unchanged bit and bit 16 are set
                    // and bit 0 is clear, which lets shouldExecute skip the body.
                    if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                        Modifiers box = Sizes.roundedBackground(Palette.DEFAULT, 20.0F);
                        // A cached lambda is rebuilt when the value is known to have changed or
                        // when the slot holds nothing yet; otherwise the stored one is reused.
                        boolean stackElement = (changed & 14) == 4;
                        Object data = composer.nextSlot();
                        if (stackElement || data == Colors.EMPTY) {
                            CapturedValue captured = new CapturedValue((byte) 2);
                            data = captured;
                            captured.value = value;
                            // The fence orders the write of `value` before the object is published
                            // to the slot, so a reader of the slot does not see it without its
                            // value.
                            VarHandle.storeStoreFence();
                            composer.updateValue(data);
                        }
                        CapitalizationRules.wrap(6, (UnaryFunction) data, composer, box);
                    } else {
                        // When skipped, the composer jumps past this group so the earlier output
                        // is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // p2 must be a CloseableResource; p1 and p3 are not read.
                    CloseableResource finalResult = (CloseableResource) p2;
                    finalResult.close();
                    return unit;
                }
            case 2:
                return null;
            default:
                {
                    UiComposer composer = (UiComposer) p2;
                    Reconciler.INSTANCE.reconcile(composer, 0);
                    return unit;
                }
        }
    }
}
