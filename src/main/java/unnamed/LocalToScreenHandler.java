/*
 * Function object that takes an ex1 and passes its float array to D on the coordinates held in
 * node.h0. It skips the call when those coordinates are null or B() is false, and returns Unit
 * either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocalToScreenHandler extends FunctionReferenceImpl implements ly0 {
    public final vn1 node;

    public LocalToScreenHandler(vn1 node) {
        // Arity 1 and the owner class, name and signature describe the referenced function for
        // reflection; they do not change what l does.
        super(1, oe1.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object l(Object obj) {
        float[] matrix = ((ex1) obj).a;
        vn1 node = this.node;
        aj1 layoutCoordinates = (aj1) node.h0.getValue();
        if (layoutCoordinates != null) {
            // Coordinates whose B() is false are dropped, the same as null ones.
            if (!layoutCoordinates.B()) {
                layoutCoordinates = null;
            }
            if (layoutCoordinates != null) {
                layoutCoordinates.D(matrix);
            }
        }
        return Unit.INSTANCE;
    }
}
