/*
 * Renders one row of a lazy list. It takes the DictationRecordEntity at the row's index from
 * items. It draws a surface whose corners are rounded only at the top of the first row and the
 * bottom of the last. The surface is filled with a TimelineItemContent that carries the shared
 * date format, selection set, expanded flag, title, the three actions and the state flag. Change
 * bits follow the same pattern as other composables: the caller's bits are kept, and missing ones
 * are filled in from composer.changed.
 */
package unnamed;

import java.text.DateFormat;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class TimelineItemComposable implements QuadFunction {
    public DateFormat dateFormat;
    public MutableState flag;
    public boolean expanded;
    public List groups;
    public List items;
    public Function1 primaryAction;
    public Function1 secondaryAction;
    public Function1 tertiaryAction;
    public Set selected;
    public String title;

    @Override
    public final Object transform(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        UiComposer composer;
        int m;
        LazyItemScope listScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        UiComposer composer2 = (UiComposer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 2 and 4 describe the list scope and are set here only if the caller left them
        // empty.
        if ((intValue2 & 6) == 0) {
            if (composer2.changed(listScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }
        // Bits 16 and 32 describe the index in the same way.
        if ((intValue2 & 48) == 0) {
            if (composer2.changed(intValue)) {
                m = 32;
            } else {
                m = 16;
            }
            intValue2 |= m;
        }
        // Skippable when (bits & 147) == 146, that is, scope and index unchanged, bit 128 set and
        // bit 1 clear.
        if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            DictationRecordEntity dictationRecordEntity = (DictationRecordEntity) this.items.get(intValue);
            composer2.startReplaceGroup(1325889223);
            long j = ((ny) composer2.consume(py.a)).F;
            boolean z = true;
            boolean z2 = intValue == 0;
            // The last row is detected against the size of groups, not items.
            if (intValue != this.groups.size() - 1) {
                z = false;
            }
            // Every rounded corner uses the top-start size of the theme's large shape.
            CornerSize shape = MaterialTheme.INSTANCE.getShapes(composer2, 6).getLarge().getTopStart();
            CornerSize zero = CornerSizeKt.getZeroCornerSize();
            CornerSize shape2 = shape;
            if (!z2) {
                shape2 = zero;
            }
            CornerSize shape3 = shape;
            if (!z2) {
                shape3 = zero;
            }
            CornerSize shape4 = shape;
            if (!z) {
                shape4 = zero;
            }
            CornerSize shape5 = z ? shape : zero;
            // The corner order is top-start, top-end, bottom-end, bottom-start. A one-row list
            // rounds all four corners, and a middle row rounds none.
            RoundedCornerShape log2 = new RoundedCornerShape(shape2, shape3, shape5, shape4);
            DateFormat dateFormat = this.dateFormat;
            Set set = this.selected;
            boolean z3 = this.expanded;
            String str = this.title;
            Function1 action = this.primaryAction;
            Function1 action2 = this.secondaryAction;
            Function1 action3 = this.tertiaryAction;
            MutableState mutableValue = this.flag;
            TimelineItemContent timelineItemContent = new TimelineItemContent();
            timelineItemContent.index = intValue;
            timelineItemContent.item = dictationRecordEntity;
            timelineItemContent.dateFormat = dateFormat;
            timelineItemContent.selected = set;
            timelineItemContent.expanded = z3;
            timelineItemContent.title = str;
            timelineItemContent.primaryAction = action;
            timelineItemContent.secondaryAction = action2;
            timelineItemContent.tertiaryAction = action3;
            timelineItemContent.flag = mutableValue;
            composer = composer2;
            SurfaceRenderer.render(null, log2, j, 0L, 0.0f, 0.0f, null, Emitter.composableLambda(-990133210, timelineItemContent, composer2), composer, 12582912, 121);
            // Closes the replace group opened above; the two must stay paired.
            composer.endReplaceGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
