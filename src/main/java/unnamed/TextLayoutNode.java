/*
 * Modifier node that limits its child's width range to bounds derived from a text style. onAttach
 * resolves the style for the layout direction and looks up the font, and style, layout or
 * measurement changes set textNeedsUpdate. The next measure or intrinsic query then lays out
 * sample text, derives minWidth and maxWidth from its first three line metrics and
 * minLines/maxLines, and clamps the child to those bounds. In either bound, -1 means no limit. A
 * pending update needs resolvedStyle, which is set on attach and cleared on detach.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextLayoutNode extends ModifierNode implements Answerable, LayoutChangeListener, MeasureInvalidatable {
    public byte minLines;
    public TextStyleSpec resolvedStyle;
    public TextStyleSpec style;
    /**
     * Holds the font lookup result from onAttach and is null after onDetach. onLayoutInvalidated
     * re-registers its observer only while this is non-null.
     */
    public TypefaceState textLayoutCache;
    /**
     * Set whenever the bounds must be recomputed, and cleared by ensureResolved or measure once
     * updateWidthBounds has run.
     */
    public boolean textNeedsUpdate;
    public int maxLines;
    /**
     * -1 means no bound: ensureResolved turns it into 0 or Integer.MAX_VALUE, and measure falls
     * back to the incoming constraint.
     */
    public int minWidth;
    public int maxWidth;

    @Override
    public void onRemeasure() {
        // Re-resolves the style for the current layout direction, then marks the bounds stale and
        // invalidates measurement so they are recomputed.
        this.resolvedStyle = StyleResolver.resolve(this.style, ParseUtils.requireUiNode(this).layoutDirection);
        this.textNeedsUpdate = true;
        MeasureInvalidator.invalidate(this);
    }

    public final TextStyleSpec getResolvedStyle() {
        TextStyleSpec style = this.resolvedStyle;
        if (style != null) {
            return style;
        }
        throw HashUtils.newIllegalState("Resolved style is not set.");
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureContext scope, MeasurableChild measurable, int height) {
        int width;
        ensureResolved(scope);
        int min = this.minWidth;
        int max = this.maxWidth;
        // Equal bounds fix the width, so the child is not asked. Otherwise the child's answer is
        // clamped: with bounds 10 and 50, an answer of 5 becomes 10 and 80 becomes 50.
        if (min == max) {
            return max;
        }
        width = measurable.minIntrinsicWidth(height);
        int currentMin = this.minWidth;
        if (width < currentMin) {
            width = currentMin;
        }
        return width > max ? max : width;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureContext scope, MeasurableChild measurable, int height) {
        int width;
        ensureResolved(scope);
        int min = this.minWidth;
        int max = this.maxWidth;
        // Uses the same clamping as minIntrinsicWidth, applied to the child's maximum intrinsic
        // width.
        if (min == max) {
            return max;
        }
        width = measurable.maxIntrinsicWidth(height);
        int currentMin = this.minWidth;
        if (width < currentMin) {
            width = currentMin;
        }
        return width > max ? max : width;
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    public final void ensureResolved(IntrinsicMeasureContext scope) {
        if (this.textNeedsUpdate) {
            updateWidthBounds(scope, getResolvedStyle(), (FontResolver) ColorUtils.localValue(this, Locals.FONT_RESOLVER));
            this.textNeedsUpdate = false;
        }
        // Normalises the bounds for intrinsic queries: a negative minimum becomes 0, and a maximum
        // of -1 becomes Integer.MAX_VALUE, so an unbounded side never clamps. The fields
        // themselves are overwritten, so a later measure sees 0 and MAX_VALUE rather than -1.
        this.minWidth = this.minWidth >= 0 ? this.minWidth : 0;
        int max = this.maxWidth;
        this.maxWidth = max == -1 ? Integer.MAX_VALUE : max;
    }

    @Override
    public void invalidateMeasurements() {
        this.textNeedsUpdate = true;
        MeasureInvalidator.invalidate(this);
    }

    @Override
    public void onAttach() {
        // When the resolved span leaves a font value unset, the lookup gets a default instead:
        // FontWeightSpec.DEFAULT for weight, 0 for style and 65535 for synthesis. The resolver
        // must be a FontResolverImpl, or the cast throws.
        FontResolver fontResolver = (FontResolver) ColorUtils.localValue(this, Locals.FONT_RESOLVER);
        this.resolvedStyle = StyleResolver.resolve(this.style, ParseUtils.requireUiNode(this).layoutDirection);
        FontFamilySpec family = getResolvedStyle().span.fontFamily;
        FontWeightSpec weight = getResolvedStyle().span.fontWeight;
        FontWeightSpec resolvedWeight = weight == null ? FontWeightSpec.DEFAULT : weight;
        FontStyleSpec fontStyle = getResolvedStyle().span.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisSpec synthesis = getResolvedStyle().span.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        this.textLayoutCache = ((FontResolverImpl) fontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
        // Registers block kind 0 for this node through FutureFactory.observe; onLayoutInvalidated
        // registers kind 1 instead.
        NodeBlock block = new NodeBlock((byte) 0);
        block.node = this;
        VarHandle.storeStoreFence();
        FutureFactory.observe(this, block);
        // The bounds are computed lazily on the next measure or intrinsic query, not here.
        this.textNeedsUpdate = true;
    }

    @Override
    public void onDetach() {
        // Clearing textNeedsUpdate means a measure after detach reuses the last bounds. Otherwise
        // it would call getResolvedStyle, which throws while resolvedStyle is null.
        this.textLayoutCache = null;
        this.resolvedStyle = null;
        this.textNeedsUpdate = false;
    }

    @Override
    public void onLayoutInvalidated() {
        // Re-observes only while the font result is present, but marks the bounds stale and
        // invalidates measurement either way.
        if (this.textLayoutCache != null) {
            NodeBlock block = new NodeBlock((byte) 1);
            block.node = this;
            VarHandle.storeStoreFence();
            FutureFactory.observe(this, block);
        }
        this.textNeedsUpdate = true;
        MeasureInvalidator.invalidate(this);
    }

    @Override
    public MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        int minBound;
        if (this.textNeedsUpdate) {
            updateWidthBounds(scope, getResolvedStyle(), (FontResolver) ColorUtils.localValue(this, Locals.FONT_RESOLVER));
            this.textNeedsUpdate = false;
        }
        int min = this.minWidth;
        // A set minimum is passed through Clamp.within against the incoming width range, while -1
        // keeps the incoming minimum. The maximum below is handled the same way.
        minBound = min != -1 ? Clamp.within(min, PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints)) : PackedConstraints.minWidth(constraints);
        int max = this.maxWidth;
        LayerBase placeable = measurable.measure(PackedConstraints.copy(constraints, 0, 0, minBound, max != -1 ? Clamp.within(max, PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints)) : PackedConstraints.maxWidth(constraints), 3));
        // The child's measured size becomes this node's layout size, and the placement action is
        // given the child's placeable.
        int width = placeable.width;
        int height = placeable.height;
        PlacementAction placement = new PlacementAction((byte) 4);
        placement.placeable = placeable;
        VarHandle.storeStoreFence();
        return scope.layout(width, height, EmptyLines.INSTANCE, placement);
    }

    public final void updateWidthBounds(MeasureContext scope, TextStyleSpec style, FontResolver fontResolver) {
        TextLayoutOutcome layout = TextLayoutFactory.build(style, scope, fontResolver, 3, true);
        ParagraphMetrics metrics = layout.paragraph;
        float h = metrics.lineMetric(0);
        float h2 = metrics.lineMetric(1);
        float h3 = metrics.lineMetric(2);
        this.minWidth = AppHelpers.indexToOffset(h, h2, h3, this.minLines, 1);
        this.maxWidth = AppHelpers.indexToOffset(h, h2, h3, this.maxLines, Integer.MAX_VALUE);
    }
}
