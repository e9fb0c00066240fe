/*
 * Stores every argument for one Text.layout call and replays that call when invoked as a
 * two-argument function, with the ComposeContext as the first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Map;
import kotlin.Unit;

public final class LayoutPassArgs implements BinaryFn {
    public long maxWidthPx;
    public long maxHeightPx;
    public boolean softWrap;
    public byte overflow;
    public boolean hasEllipsis;
    public int generation;
    public short flags;
    public int minLines;
    public Map placeholders;
    public UnaryFn onLayout;
    public Selection selection;
    public Entry paint;
    public Modifier source;
    public long offsetX;
    public long offsetY;
    public NodeAlias textStyle;
    public int maxLines;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer second argument is only unboxed, so it must be non-null. hasEllipsis is
        // passed as 1 or 0, and minLines is OR-ed with 1 before normalizing, so 4 becomes 5.
        Text.layout(this.paint, this.source, this.offsetX, this.offsetY, this.textStyle, this.maxWidthPx, this.maxHeightPx, this.overflow, this.softWrap, this.maxLines, this.hasEllipsis ? 1 : 0, this.placeholders, this.onLayout, this.selection, (ComposeContext) obj, ChangeFlags.normalize(this.minLines | 1), ChangeFlags.normalize(this.flags), this.generation);
        return Unit.INSTANCE;
    }
}
