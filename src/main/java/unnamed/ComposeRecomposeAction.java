/*
 * Re-runs CharClass.render with the stored value, index, slot and owner and the given composer.
 * The stored mask, with bit 0 set, goes through ChangeFlags.updateChangedFlags; the second
 * argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeRecomposeAction implements BinaryFunction {
    public Object value;
    public int index;
    public SlotGroup slot;
    public ComposableLambdaImpl3 owner;
    public int mask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        CharClass.render(
                this.value, this.index, this.slot,
                this.owner, composer, ChangeFlags.updateChangedFlags(this.mask | 1));
        return Unit.INSTANCE;
    }
}
