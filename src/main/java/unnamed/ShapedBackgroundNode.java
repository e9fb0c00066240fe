/*
 * Draws a solid color background in the node's shape behind its content and passes the shape to
 * semantics. For a non-rectangular shape the outline is cached together with the size, layout
 * direction and shape it was built for, and it is reused while all three match. reset clears that
 * cache and requests a redraw. The node always reports itself as not opaque.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ShapedBackgroundNode extends ModifierNode implements DrawModifierNode, PositionAwareNode, SemanticsModifierNode {
    public long color;
    public NodeShape shape;
    public long lastSize;
    public LayoutDirectionRef lastLayoutDirection;
    public ShapeOutline lastOutline;
    public NodeShape lastShape;
    public ShapeOutline pendingOutline;

    @Override
    public final void reset() {
        // Clearing the cached direction and shape makes the next non-rectangle draw miss the cache
        // and rebuild the outline.
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.lastOutline = null;
        this.lastShape = null;
        DrawInvalidation.invalidateDraw(this);
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        CanvasScope drawContext = drawScope.drawContext;
        // A rectangle needs no outline, so the cache is bypassed and left as it is.
        if (this.shape == Shapes.RECTANGLE) {
            // An unspecified color paints nothing, but the content is still drawn at the end.
            if (!PackedValues.equalsValue(this.color, LongValue.UNSPECIFIED)) {
                CanvasScope.drawColorRect(drawScope, this.color, 0L, 0L, 0.0F, 126);
            }
        } else {
            ShapeOutline outline;
            // Reuse the outline while size, layout direction and shape stay the same.
            if (SizeValues.equalsPacked(drawContext.size(), this.lastSize) && drawScope.getLayoutDirection() == this.lastLayoutDirection && Intrinsics.areEqual(this.lastShape, this.shape)) {
                outline = this.lastOutline;
                outline.getClass();
            } else {
                // On a cache miss, a task bound to this node and the draw scope runs under
                // observeReads, so state read while the outline is built is observed; the fence
                // makes the task's fields visible before it is handed over.
                DispatchTask task = new DispatchTask(4);
                task.owner = this;
                task.argument = drawScope;
                VarHandle.storeStoreFence();
                ObserverNodes.observeReads(this, task);
                // The new outline is read from pendingOutline, and the field is then cleared so a
                // stale outline is not picked up later.
                outline = this.pendingOutline;
                this.pendingOutline = null;
            }
            this.lastOutline = outline;
            this.lastSize = drawContext.size();
            this.lastLayoutDirection = drawScope.getLayoutDirection();
            this.lastShape = this.shape;
            // Throws NullPointerException if no outline was produced.
            outline.getClass();
            if (!PackedValues.equalsValue(this.color, LongValue.UNSPECIFIED)) {
                OutlineDrawing.drawOutline(drawScope, outline, this.color);
            }
        }
        // Content is drawn last so that it sits on top of the background.
        drawScope.drawContent();
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsReceiver semanticsReceiver) {
        SemanticsHelper.setShape(semanticsReceiver, this.shape);
    }
}
