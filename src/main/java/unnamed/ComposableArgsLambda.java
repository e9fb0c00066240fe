/*
 * Composable restart lambda that re-invokes configSwitch with its captured config, flag and two
 * actions, passing along the composer it is given. Every kind takes the same path, and the second
 * argument is unboxed but unused, so the changed flags always come from the stored changed field.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableArgsLambda implements Function2 {

    /**
     * Chosen at construction; it picks a switch branch, but no branch differs in effect.
     */
    public final byte kind;
    /**
     * Changed bits captured from the original call, reused on each recomposition instead of the
     * invoke argument.
     */
    public int changed;
    public ConfigState config;
    public Action primaryAction;
    public Action secondaryAction;
    public boolean flag;

    public ComposableArgsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).intValue();
                // Bit 0 is always set on changed before updateChangedFlags is applied.
                OtherVersion.callStatic("unnamed.ContentUtils", "configSwitch", this.config, this.flag, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).intValue();
                OtherVersion.callStatic("unnamed.ContentUtils", "configSwitch", this.config, this.flag, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).intValue();
                OtherVersion.callStatic("unnamed.ContentUtils", "configSwitch", this.config, this.flag, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

        }
    }
}
