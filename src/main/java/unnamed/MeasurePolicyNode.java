/*
 * Layout modifier node that measures its single child with the incoming constraints and lays
 * itself out at exactly the child's measured width and height. Placement is left to a
 * MeasureLambda that holds this node and the measured result.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class MeasurePolicyNode extends ModifierNode implements MeasureModifier {
    public Function1 callback;

    @Override
    public final boolean isLookAhead() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, Measurable body, long constraints) {
        LayerBase result = body.measure(constraints);
        int w = result.width;
        int h = result.height;
        
        MeasureLambda lambda = new MeasureLambda((byte) 7);
        lambda.owner = this;
        lambda.layer = result;
        // Orders the lambda's field writes before it is handed to layout.
        VarHandle.storeStoreFence();
        return measure.layout(w, h, IntrinsicSize.Default, lambda);
    }
}
