/*
 * Modifier element describing a shadow by elevation, shape, clip flag and two packed colors, which
 * it compares and hashes on. createNode builds a BlockNode whose layer block dispatches back to
 * this element. onAttach gives an existing node a block for the current element, and pushes that
 * block to the wrapped coordinator when the node is attached.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ShadowElement extends NodeFactory {
    public float elevation;
    public ShadowShape shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowElement)) {
            return false;
        }
        ShadowElement shadowElement = (ShadowElement) obj;
        // Elevation and colors are compared with their own equality helpers, not with == on the
        // raw float and long.
        if (!DpValues.equal(this.elevation, shadowElement.elevation) || !ObjectUtils.areEqual(this.shape, shadowElement.shape) || this.clip != shadowElement.clip) {
            return false;
        }
        int h = Constants.stable;
        if (!LongValues.equal(this.ambientColor, shadowElement.ambientColor) || !LongValues.equal(this.spotColor, shadowElement.spotColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        // Kind 9 selects the dispatch, and the fence publishes this element as its target before
        // the node receives the block.
        DispatchFunction4 block = new DispatchFunction4((byte) 9);
        block.target = this;
        VarHandle.storeStoreFence();
        return new BlockNode(block);
    }

    @Override
    public final void onAttach(ModifierNode modifierNode) {
        BlockNode blockNode = (BlockNode) modifierNode;

        // A new block is built because the node's old block targets whichever element was applied
        // before.
        DispatchFunction4 block = new DispatchFunction4((byte) 9);
        block.target = this;
        VarHandle.storeStoreFence();
        blockNode.layerBlock = block;
        // A detached node only stores the block. An attached one also pushes it to the wrapped
        // coordinator, which is skipped when that coordinator is null.
        if (blockNode.node.attached) {
            Coordinator coordinator = ParseUtils.requireCoordinator(blockNode, 2).wrapped;
            if (coordinator != null) {
                coordinator.updateLayerBlock(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        long ambient = this.ambientColor;
        int i = Constants.stable;
        // Combines elevation, shape, clip, ambient and spot with multiplier 31, the same five
        // values that equals checks.
        return Long.hashCode(this.spotColor) + HashUtils.hashLong(ambient, HashUtils.hashBoolean((this.shape.hashCode() + Float.hashCode(this.elevation) * 31) * 31, 31, this.clip), 31);
    }

    @Override
    public final String toString() {
        String d = DpValues.format(this.elevation);
        ShadowShape shape = this.shape;
        boolean clip = this.clip;
        String ambient = Constants.describe(this.ambientColor);
        String spot = Constants.describe(this.spotColor);
        return StringFormatter.finish(new StringBuilder("ShadowGraphicsLayerElement(elevation=").append(d).append(", shape=").append(shape)
                .append(", clip=").append(clip).append(", ambientColor=").append(ambient).append(", spotColor="), spot, ")");
    }
}
