/*
 * Describes a padding modifier by its four edge sizes. The constructor stores and checks them,
 * createNode builds a PaddingModifier from them, and onAttach writes the same values onto an
 * existing node. Both map left to start and right to end. equals and hashCode cover exactly these
 * four floats, so two elements with the same padding compare equal.
 */
package unnamed;

final class PaddingElement extends NodeFactory {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingElement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // only negative values are rejected, NaN passes
        int condCombined;
        int cLeftSign,
                cTopSign;
        // Each flag is 1 when its edge passes and the flags are ANDed, so a single negative edge
        // such as right = -1 with the others 0 drops condCombined to 0.
        cLeftSign = (left >= 0) || Float.isNaN(left) ? 1 : 0;

        cTopSign = (top >= 0) || Float.isNaN(top) ? 1 : 0;
        condCombined = cLeftSign & cTopSign;
        int cRightSign;
        cRightSign = (right >= 0) || Float.isNaN(right) ? 1 : 0;

        condCombined &= cRightSign;
        int cBottomSign;
        cBottomSign = (bottom >= 0) || Float.isNaN(bottom) ? 1 : 0;

        condCombined &= cBottomSign;
        if (condCombined == 0) {
            ArgumentChecks.failWith("Padding must be non-negative");
        }
    }

    @Override
    public boolean equals(Object other) {
        // The edges are compared with FloatUtil.sameFloat one by one; a new field must be added
        // here and in hashCode together to keep them consistent.
        PaddingElement from = other instanceof PaddingElement ? (PaddingElement) other : null;
        return from != null &&
                FloatUtil.sameFloat(this.left, from.left) &&
                FloatUtil.sameFloat(this.top, from.top) &&
                FloatUtil.sameFloat(this.right, from.right) &&
                FloatUtil.sameFloat(this.bottom, from.bottom);
    }

    @Override
    public ModifierNode createNode() {
        PaddingModifier paddingModifier = new PaddingModifier();
        paddingModifier.start = left;
        paddingModifier.top = top;
        paddingModifier.end = right;
        paddingModifier.bottom = bottom;
        paddingModifier.enabled = true;
        return paddingModifier;
    }

    @Override
    public void onAttach(ModifierNode node) {
        // This must assign the same fields as createNode, or a reused node would keep stale
        // padding.
        PaddingModifier paddingModifier = (PaddingModifier) node;
        paddingModifier.start = left;
        paddingModifier.top = top;
        paddingModifier.end = right;
        paddingModifier.bottom = bottom;
        paddingModifier.enabled = true;
    }

    @Override
    public int hashCode() {
        // The edges are combined with multiplier 31, and the constant Boolean.hashCode(true)
        // stands for enabled, which both node paths always set to true.
        int result = Float.hashCode(this.left) * 31;
        result = StringFormatter.hashCombine(result, 31, this.top);
        result = StringFormatter.hashCombine(result, 31, this.right);
        result = StringFormatter.hashCombine(result, 31, this.bottom);
        return Boolean.hashCode(true) + result;
    }

}
