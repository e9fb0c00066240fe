/*
 * A two-argument composable body whose variant picks between setting content directly and
 * delegating to a ContentRenderer. The composition, inner and renderer fields must be assigned
 * before invoke, since the constructor sets only variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final byte variant;
    public Composition composition;
    public Function2 inner;
    public ContentRenderer renderer;

    public SwitchContentLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composition composition = this.composition;
                ContentRenderer contentRenderer = this.renderer;
                Function2 function2 = this.inner;
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    // The start and end calls bracket setContent with a fixed literal key and must
                    // stay paired; nothing is set when shouldRecompose is false.
                    composer.startReplaceGroup(866651995);
                    ContentHelper.setContent(composition, contentRenderer.scope, function2, composer, 0);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentRenderer contentRenderer = this.renderer;
                Composition composition = this.composition;
                Function2 function2 = this.inner;
                Composer composer = (Composer) obj;
                ((Integer) flags).getClass();
                contentRenderer.render(composition, function2, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
