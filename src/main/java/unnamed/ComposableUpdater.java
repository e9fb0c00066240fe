/*
 * Stores the arguments of one composable call in five generic slots and a flags word, so the call
 * can be run again later with a new composer. The kind is fixed at construction and picks the
 * target. invoke casts the slots back to that target's parameter types and passes them, the
 * composer and the adjusted flags to callStatic, along with the target's class and method names.
 * The slots must be filled to match the kind before invoke runs, or the casts throw.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

public final class ComposableUpdater implements SuspendFunction2 {
    public final int kind;
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public Object stateE;
    /**
     * Stored changed-flags of the captured call; invoke ORs bit 0 into them before passing them
     * through updateChangedFlags.
     */
    public int flags;

    public ComposableUpdater(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is never read: every branch uses the stored flags instead and returns
     * Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each kind re-runs one composable call with its captured arguments.
        switch (this.kind) {
            // Kinds 0 to 3 all pass stateB, stateC, stateD, stateE and then stateA, in that order.
            case 0: {
                Modifier modifier2 = (Modifier) this.stateB;
                MeasurePolicy measurePolicy = (MeasurePolicy) this.stateC;
                Object arrangementStrategy = this.stateD;
                Object layoutSpec = this.stateE;
                ComposableLambda composableLambda = (ComposableLambda) this.stateA;
                int flags = this.flags;
                Composer composer = (Composer) composerObject;
                OtherVersion.callStatic("unnamed.ComposeLambdaFactory", "compose", modifier2, measurePolicy, arrangementStrategy, layoutSpec, composableLambda, composer, KeyFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ColorScheme colorScheme = (ColorScheme) this.stateB;
                Object rippleConfig = this.stateC;
                Object shapeScale = this.stateD;
                Object localTypography = this.stateE;
                ComposableLambda composableLambda = (ComposableLambda) this.stateA;
                int flags = this.flags;
                Composer composer = (Composer) composerObject;
                OtherVersion.callStatic("unnamed.ThemeBinder", "bind", colorScheme, rippleConfig, shapeScale, localTypography, composableLambda, composer, KeyFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                String firstText = (String) this.stateB;
                String secondText = (String) this.stateC;
                String thirdText = (String) this.stateD;
                Object onNext = this.stateE;
                Object action = this.stateA;
                int flags = this.flags;
                Composer composer = (Composer) composerObject;
                // onNext and action are cast only at the call, so wrong types in stateE or stateA
                // fail here.
                OtherVersion.callStatic("unnamed.SetupPanel", "show", firstText, secondText, thirdText, (ContinuationCallback) onNext, (SuspendFunction2) action, composer, KeyFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Object slotPlan = this.stateB;
                Object slotAnchor = this.stateC;
                Object value = this.stateD;
                Object container = this.stateE;
                Object slotHost = this.stateA;
                int flags = this.flags;
                Composer composer = (Composer) composerObject;
                OtherVersion.callStatic("unnamed.SlotRenderer", "render", slotPlan, slotAnchor, value, container, slotHost, composer, KeyFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3 lands here, and the order differs: stateC, stateD,
            // stateE, stateB, then stateA cast to String.
            default: {
                String text = (String) this.stateC;
                ContinuationCallback continuationCallback = (ContinuationCallback) this.stateD;
                Object onCancel = this.stateE;
                Modifier modifier2 = (Modifier) this.stateB;
                Object shape = this.stateA;
                int flags = this.flags;
                Composer composer = (Composer) composerObject;
                OtherVersion.callStatic("unnamed.KeyboardRenderer", "render", text, continuationCallback, (ContinuationCallback) onCancel, modifier2, (String) shape, composer, KeyFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
