/*
 * Modifier element that describes a selectable surface and turns it into a SelectableSurfaceNode.
 * create builds a new node from the element's fields and the shared config, and update copies the
 * same fields into an existing node. update asks for a redraw only when the start state or the
 * interaction source changes. equals and hashCode use the same six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Element that creates and updates a {@link SelectableSurfaceNode}.
 */
public final class SurfaceElement extends ModifierNodeElement {
    public static final SurfaceConfig config = new SurfaceConfig(1);
    public SurfaceState startState;
    public InteractionSource interactionSource;
    public boolean enabled;
    public boolean focusable;
    public Shape shape;
    public Handler2 color;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (SurfaceElement.class == otherClass) {
                SurfaceElement element = (SurfaceElement) other;
                // interactionSource is compared by reference, as in update, while the other object
                // fields use value equality.
                if (Intrinsics.areEqual(startState, element.startState) && interactionSource == element.interactionSource && enabled == element.enabled && focusable == element.focusable && Intrinsics.areEqual(shape, element.shape) && Intrinsics.areEqual(color, element.color)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        SurfaceState localStartState = this.startState;
        InteractionSource localInteractionSource = this.interactionSource;
        boolean localEnabled = this.enabled;
        boolean localFocusable = this.focusable;
        Shape localShape = this.shape;
        Handler2 localColor = this.color;
        SurfaceConfig localConfig = SurfaceElement.config;
        // The constructor gets the shared config, enabled flag and interaction source, and the
        // remaining fields are set afterwards, matching how update passes them.
        SelectableSurfaceNode node = new SelectableSurfaceNode(localConfig, localEnabled, null, localInteractionSource);
        node.startState = localStartState;
        node.interactionSource = localInteractionSource;
        node.focusable = localFocusable;
        node.shape = localShape;
        node.color = localColor;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SelectableSurfaceNode node = (SelectableSurfaceNode) modifierNode;
        boolean invalidateDraw;
        SurfaceState localStartState = this.startState;
        InteractionSource localInteractionSource = this.interactionSource;
        boolean localEnabled = this.enabled;
        boolean localFocusable = this.focusable;
        Shape localShape = this.shape;
        Handler2 localColor = this.color;
        // Only startState and interactionSource set invalidateDraw. For example, a change of shape
        // alone leaves the flag false.
        if (!Intrinsics.areEqual(node.startState, localStartState)) {
            node.startState = localStartState;
            invalidateDraw = true;
        } else {
            invalidateDraw = false;
        }
        if (node.interactionSource != localInteractionSource) {
            node.interactionSource = localInteractionSource;
            invalidateDraw = true;
        }
        // shape, color and focusable are copied every time without setting the flag, whether or
        // not they changed.
        node.shape = localShape;
        node.color = localColor;
        node.focusable = localFocusable;
        node.updateCommon(config, localEnabled, null, localInteractionSource, invalidateDraw);
    }

    @Override
    public final int hashCode() {
        // Each field from equals is folded in with a factor of 31, and a fixed false term is added
        // at the end.
        int result = startState.hashCode() * 31;
        result = HashCombiner.combine(HashCombiner.combine((interactionSource.hashCode() + result) * 31, 961, enabled), 31, focusable);
        result = (shape.hashCode() + result) * 31;
        result = (color.hashCode() + result) * 31;
        return Boolean.hashCode(false) + result;
    }
}
