/*
 * Measure lambda that always measures its child. During lookahead it reports zero size when the
 * predicate rejects the source's current state; in every other case it reports the child's
 * measured size. Both paths place the child through PlaceSizeBlock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class SizeMeasureLambda extends AbstractLambda implements ContentFunction {

    public final Function1 predicate;
    public final AudioSource source;

    public SizeMeasureLambda(Function1 predicate, AudioSource source) {
        super(3);
        this.predicate = predicate;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        MeasureScope $this$measure = (MeasureScope) obj1;
        Measurable measurable = (Measurable) obj2;
        ConstraintHolder rawConstraints = (ConstraintHolder) obj3;
        LayerBase placeable = measurable.measure(rawConstraints.value);

        // Width and height are packed into one long with width in the high 32 bits; masking with
        // 0xFFFFFFFF keeps a negative int from spilling into the other half.
        long size;
        if ($this$measure.isLookahead()) {
            Object state = this.source.state.getValue();
            if (!(Boolean) this.predicate.invoke(state)) {
                // Zero packs width 0 and height 0, so in lookahead the layout takes no space even
                // though the child was still measured.
                size = 0L;
            } else {
                int width = placeable.width;
                long widthLong = width & 0xFFFFFFFFL;
                int height = placeable.height;
                long heightLong = height & 0xFFFFFFFFL;
                size = (widthLong << 32) | heightLong;
            }
        } else {
            int width = placeable.width;
            long widthLong = width & 0xFFFFFFFFL;
            int height = placeable.height;
            long heightLong = height & 0xFFFFFFFFL;
            size = (widthLong << 32) | heightLong;
        }

        // Unpacking reverses the packing: e.g. 120×48 packs to (120 << 32) | 48 and comes back as
        // width 120 and height 48.
        int width = (int) (size >> 32);
        int height = (int) (size & 0xFFFFFFFFL);

        PlaceSizeBlock block = new PlaceSizeBlock(placeable, (byte) 0);

        return $this$measure.layout(width, height, MapsKt.emptyMap(), block);
    }
}
