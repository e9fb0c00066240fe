/*
 * Holds seven values that configure a PressableNode. createNode builds a new node from them, and
 * onAttach pushes the same values into an existing node through update. equals and hashCode
 * compare those values so that two instances with equal fields match.
 */
package unnamed;

final class NodeElementParams extends NodeFactory {
    public final InteractionTracker anchor;
    public final IndicationSource shape;
    public final boolean selected;
    public final boolean pressed;
    public final String label;
    public final RoleSpec config;
    public final Action handler;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        Class<?> cls = object.getClass();
        // Only an exact NodeElementParams matches. handler is compared by identity, so two
        // separate lambdas with the same behaviour are unequal.
        return NodeElementParams.class == cls
                && ObjectUtils.areEqual(this.anchor, ((NodeElementParams) object).anchor)
                && ObjectUtils.areEqual(this.shape, ((NodeElementParams) object).shape)
                && this.selected == ((NodeElementParams) object).selected
                && this.pressed == ((NodeElementParams) object).pressed
                && ObjectUtils.areEqual(this.label, ((NodeElementParams) object).label)
                && ObjectUtils.areEqual(this.config, ((NodeElementParams) object).config)
                && this.handler == ((NodeElementParams) object).handler;
    }

    /**
     * Passes every field through unchanged to a fresh PressableNode.
     */
    @Override
    public final ModifierNode createNode() {
        RoleSpec roleSpec = this.config;
        Action function0 = this.handler;
        InteractionTracker tracker = this.anchor;
        IndicationSource indicationSource = this.shape;
        boolean selected = this.selected;
        boolean pressed = this.pressed;
        return new PressableNode(tracker, indicationSource, selected, pressed, this.label, roleSpec, function0);
    }

    @Override
    public final void onAttach(ModifierNode modifierNode) {
        // The node must be a PressableNode, as createNode produces; any other node type fails the
        // cast.
        RoleSpec roleSpec = this.config;
        Action function0 = this.handler;
        ((PressableNode) modifierNode).update(this.anchor, this.shape, this.selected, this.pressed, this.label, roleSpec, function0);
    }

    /**
     * Each field is folded in with a multiplier of 31, and HashUtils.mix folds in the two
     * booleans. Nulls count as 0, and config contributes only its value.
     */
    @Override
    public final int hashCode() {
        InteractionTracker tracker = this.anchor;
        int hash = (tracker != null ? tracker.hashCode() : 0) * 31;
        IndicationSource indicationSource = this.shape;
        int mixed = HashUtils.mix(HashUtils.mix((hash + (indicationSource != null ? indicationSource.hashCode() : 0)) * 31, 31, this.selected), 31, this.pressed);
        String label = this.label;
        int hashCode = (mixed + (label != null ? label.hashCode() : 0)) * 31;
        RoleSpec roleSpec = this.config;
        int withRole = (hashCode + (roleSpec != null ? Integer.hashCode(roleSpec.value) : 0)) * 31;
        // handler is added last without a null check.
        return this.handler.hashCode() + withRole;
    }

    public NodeElementParams(InteractionTracker tracker, IndicationSource indicationSource, boolean selected,
                             boolean pressed, String postProcess,
                             RoleSpec config,
                             Action function0) {
        this.anchor = tracker;
        this.shape = indicationSource;
        this.selected = selected;
        this.pressed = pressed;
        this.label = postProcess;
        this.config = config;
        this.handler = function0;
    }
}
