/*
 * Draw callback that draws the node's content first and then paints a rectangle over it using the
 * stored brush, top-left offset, size and style.
 */
package unnamed;

import kotlin.Unit;

public final class DrawRectAction implements Lambda1 {
    public FillBrush brush;
    public long topLeft;
    public long size;
    public DrawStyleSpec style;

    @Override
    public final Object invoke(Object obj) {
        FillBrush brush = this.brush;
        long topLeft = this.topLeft;
        long size = this.size;
        DrawStyleSpec style = this.style;
        // The argument must be a NodeDrawScope, otherwise the cast throws.
        NodeDrawScope drawScope = (NodeDrawScope) obj;
        drawScope.drawContent();
        CanvasScope.drawBrushRect(drawScope, brush, topLeft, size, 0.0F, style, 104);
        return Unit.INSTANCE;
    }
}
