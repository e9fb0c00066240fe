/*
 * Composable lambda that passes its five slot lambdas, in order, to SetupPanel.SlotLayout with
 * change flags 384. When composer.P declines, it calls S instead.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable content that passes its five slots on to the slot layout.
 */
public final class ComposeSlotLambda implements hr0 {

    public ComposableLambdaImpl3 slot1;
    public ComposableLambdaImpl3 slot2;
    public ComposableLambdaImpl3 slot3;
    public ComposableLambdaImpl3 slot4;
    public ComposableLambdaImpl3 slot5;

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        // changedArg is read through Number, so any boxed numeric type is accepted here.
        int changed = ((Number) changedArg).intValue();
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            SetupPanel.SlotLayout(this.slot1, this.slot2, this.slot3, this.slot4, this.slot5, composer, 384);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
