/*
 * Wraps an optional parent style together with a content callback, which is merged once at
 * construction into resolvedStyle. Queries for type, enabled state and length, and the prepare and
 * draw calls, are forwarded to the parent, or to StyleDefaults.EMPTY_STYLE when there is none. The
 * disposeParent flag decides whether disposing this wrapper also disposes the parent.
 */
package unnamed;

public final class FallbackStyle extends StyleBase {
    public final StyleBase parent;
    public Callback resolvedStyle;
    public final boolean useParentStyle;
    public final long creationTime;
    public final boolean disposeParent;

    public FallbackStyle(StyleBase parent2, Callback content, boolean useParentStyle2, boolean disposeParent2) {
        super(0L, StyleType.EMPTY);
        Callback parentStyle;
        this.parent = parent2;
        this.useParentStyle = useParentStyle2;
        this.disposeParent = disposeParent2;
        StyleBase it2 = parent2;
        // Uses the empty style's baseStyle both when there is no parent and when the parent
        // returns no resolved style, so the merge below gets that base instead of null.
        if (it2 == null || (parentStyle = it2.getResolvedStyle()) == null) {
            parentStyle = StyleDefaults.EMPTY_STYLE.baseStyle;
        }
        this.resolvedStyle = StyleDefaults.merge(content, parentStyle, useParentStyle2);
        this.creationTime = ChangeFlags.now();
    }

    @Override // unnamed.StyleBase
    public final Callback getResolvedStyle() {
        return this.resolvedStyle;
    }

    @Override // unnamed.StyleBase
    public final StyleBase withOverlay(Callback content) {
        Callback merged = StyleDefaults.merge(content, this.resolvedStyle, true);
        // When the parent style is not used, the parent's own overlay is built with no content and
        // the merged callback is wrapped around it. Otherwise the merged callback is handed to the
        // parent as its overlay.
        if (!this.useParentStyle) {
            return StyleDefaults.wrap(resolveParent().withOverlay((Callback) null), merged, true);
        }
        return resolveParent().withOverlay(merged);
    }

    public final StyleBase resolveParent() {
        StyleBase styleBase = this.parent;
        return styleBase == null ? StyleDefaults.EMPTY_STYLE : styleBase;
    }

    @Override // unnamed.StyleBase
    public final StyleType getStyleType() {
        return resolveParent().getStyleType();
    }

    @Override // unnamed.StyleBase
    public final boolean isEnabled() {
        return resolveParent().isEnabled();
    }

    @Override // unnamed.StyleBase
    public final long getLength() {
        return resolveParent().getLength();
    }

    @Override // unnamed.StyleBase
    public final Callback getChildStyle() {
        return null;
    }

    @Override // unnamed.StyleBase
    public final void reset() {
        Errors.fail();
        throw null;
    }

    @Override // unnamed.StyleBase
    public final void prepare() {
        resolveParent().prepare();
    }

    @Override // unnamed.StyleBase
    public final void draw(Renderer renderer) {
        resolveParent().draw(renderer);
    }

    @Override // unnamed.StyleBase
    public final void release() {
        Errors.fail();
        throw null;
    }

    @Override // unnamed.StyleBase
    public final void dispose() {
        // Marks this wrapper disposed first; the parent is disposed only when disposeParent was
        // set at construction and a parent exists.
        this.disposed = true;
        if (this.disposeParent) {
            StyleBase styleBase = this.parent;
            if (styleBase != null) {
                styleBase.dispose();
            }
        }
    }
}
