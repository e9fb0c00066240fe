/*
 * Modifier element that holds three values and hands them to a FlowNode. createNode builds a fresh
 * node from them, onAttach copies them onto an existing node, and equals and hashCode compare the
 * same three fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.MutableState;

final class FlowState<S> extends NodeFactory {
    public ResolutionFactory primary;
    public MutableState secondary;
    public NodeSettings tertiary;
    @Override
    public final boolean equals(Object other) {
        if (other instanceof FlowState) {
            FlowState that = (FlowState) other;
            if (ObjectUtils.areEqual(that.primary, this.primary) && ObjectUtils.areEqual(that.secondary, this.secondary) && ObjectUtils.areEqual(that.tertiary, this.tertiary)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final ModifierNode createNode() {
        ResolutionFactory primary = this.primary;
        MutableState secondary = this.secondary;
        NodeSettings tertiary = this.tertiary;
        FlowNode node = new FlowNode((byte) 1);
        node.primary = primary;
        node.secondary = secondary;
        node.tertiary = tertiary;
        node.firstOffset = 0L;
        node.secondOffset = 0L;
        // Both adjust callbacks capture the new node and differ only in their byte kind.
        node.firstAdjust = new OffsetAdjustLambda(node, (byte) 1);
        node.secondAdjust = new OffsetAdjustLambda(node, (byte) 0);
        // Packs Integer.MIN_VALUE into both 32-bit halves.
        node.packedBounds = -9223372034707292160L;
        // Orders the field writes above before the node reference is returned, so a thread that
        // receives the node sees them.
        VarHandle.storeStoreFence();
        return node;
    }
    @Override
    public final void onAttach(ModifierNode modifierNode) {
        FlowNode node = (FlowNode) modifierNode;
        node.primary = this.primary;
        node.secondary = this.secondary;
        node.tertiary = this.tertiary;
    }
    @Override
    public final int hashCode() {
        ResolutionFactory primary = this.primary;
        // Combines as (tertiary * 31 + primary) * 31 + secondary; a null primary counts as 0,
        // while secondary and tertiary must be non-null.
        return this.secondary.hashCode() + ((this.tertiary.hashCode() * 31 + (primary != null ? primary.hashCode() : 0)) * 31);
    }

    public FlowState() {}
}
