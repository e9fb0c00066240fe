/*
 * Measures a hosted Android view as a layout node: it turns layout constraints into
 * View.MeasureSpec values, measures the view and reports the size the view measured. The four
 * intrinsic methods bound one axis by the given size through the matching layout param and leave
 * the other axis unspecified, then read back the dimension asked for. measure either takes the
 * minimum constraints when the view has no children, or pushes the minimums onto the first child,
 * measures the view and returns a layout whose placement block carries the view and stateObserver.
 * The view field must be set before any method runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class AndroidViewMeasurePolicy implements MeasurePolicy {
    public HostViewGroup view;
    public LayoutNodeHandle stateObserver;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        HostViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height spec is makeMeasureSpec(0, 0), an UNSPECIFIED spec, so the view reports its
        // natural height for a width bounded by i.
        view.measure(MeasureSpecs.childMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        HostViewGroup view = this.view;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Mirrors maxIntrinsicHeight with the axes swapped: width is left UNSPECIFIED and height
        // is bounded by i through the layout params.
        view.measure(makeMeasureSpec, MeasureSpecs.childMeasureSpec(0, i, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, List measurables, long measurableConstraintsLong) {
        HostViewGroup view = this.view;
        int childCount = view.getChildCount();
        Map emptyMap = MapsKt.emptyMap();
        if (childCount == 0) {
            // With no children the node takes exactly the minimum width and height and places
            // nothing.
            return measure.layout(ConstraintBits.minWidth(measurableConstraintsLong), ConstraintBits.minHeight(measurableConstraintsLong), emptyMap, new EmptyLayoutBlock((byte) 15));
        }
        // A zero minimum is skipped, so the child keeps whatever minimum it already had instead of
        // being reset to 0; only child 0 is touched.
        if (ConstraintBits.minWidth(measurableConstraintsLong) != 0) {
            view.getChildAt(0).setMinimumWidth(ConstraintBits.minWidth(measurableConstraintsLong));
        }
        if (ConstraintBits.minHeight(measurableConstraintsLong) != 0) {
            view.getChildAt(0).setMinimumHeight(ConstraintBits.minHeight(measurableConstraintsLong));
        }
        // childMeasureSpec combines the min and max width of the constraints with the view's own
        // layout width; height follows the same way below.
        int makeMeasureSpec = MeasureSpecs.childMeasureSpec(ConstraintBits.minWidth(measurableConstraintsLong), ConstraintBits.maxWidth(measurableConstraintsLong), view.getLayoutParams().width);
        int j = ConstraintBits.minHeight(measurableConstraintsLong);
        int h = ConstraintBits.maxHeight(measurableConstraintsLong);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        view.measure(makeMeasureSpec, MeasureSpecs.childMeasureSpec(j, h, layoutParams.height));
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        LayoutNodeHandle observer = this.stateObserver;
        ViewLayoutBlock placement = new ViewLayoutBlock((byte) 2);
        placement.view = view;
        placement.node = observer;
        // The fence makes the writes to placement.view and placement.node visible before the block
        // is handed to layout.
        VarHandle.storeStoreFence();
        return measure.layout(measuredWidth, measuredHeight, emptyMap, placement);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        HostViewGroup view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The measurement is the same as in maxIntrinsicHeight, so the min and max intrinsic
        // heights are always equal; the same holds for the widths below.
        view.measure(MeasureSpecs.childMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        HostViewGroup view = this.view;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        view.measure(makeMeasureSpec, MeasureSpecs.childMeasureSpec(0, i, layoutParams.height));
        return view.getMeasuredWidth();
    }
}
