/*
 * Base class for painters that draw into a box of a requested size. drawWithParams remembers the
 * last alpha, color filter and layout direction, and calls the subclass hooks applyAlpha and
 * applyColorFilter only when those change. It then shrinks the canvas from the right and bottom to
 * the requested size, calls drawContent, and undoes the inset in a finally block.
 */
package unnamed;

public abstract class ContentPainter {

    /**
     * Last alpha applied; starting at 1 means a first draw at full opacity never calls applyAlpha.
     */
    public float alpha = 1.0F;
    public LayoutDirection layoutDirection;
    public ColorFilterHolder colorFilter;
    public PaintLayer painter;

    public ContentPainter() {
        LayoutDirection defaultDirection = LayoutDirection.Ltr;
        this.layoutDirection = defaultDirection;
    }

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilterHolder colorFilter);

    public abstract void drawContent(DrawScope $this$drawContent);

    public abstract long getIntrinsicSize();

    /**
     * position packs the requested width as float bits in the high 32 bits and the height in the
     * low 32 bits.
     */
    public final void drawWithParams(DrawScope $this$drawContent, long position, float targetAlpha, ColorFilterHolder targetColorFilter) {
        if (this.alpha != targetAlpha) {
            applyAlpha(targetAlpha);
            this.alpha = targetAlpha;
        }

        if (!ObjectUtils.equal(this.colorFilter, targetColorFilter)) {
            applyColorFilter(targetColorFilter);
            this.colorFilter = targetColorFilter;
        }

        LayoutDirection targetLayoutDirection = $this$drawContent.getLayoutDirection();
        if (this.layoutDirection != targetLayoutDirection) {
            this.layoutDirection = targetLayoutDirection;
        }

        long size = $this$drawContent.getSize();
        float targetRemainingX = Float.intBitsToFloat((int) (position >> 32));
        // The right inset is the available width minus the requested width; for example, a 100 px
        // wide scope with a requested width of 40 gives 60.
        float widthBound = Float.intBitsToFloat((int) (size >> 32)) - targetRemainingX;

        size = $this$drawContent.getSize();
        float targetRemainingY = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        float heightBound = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - targetRemainingY;

        // Insetting by (0, 0, right, bottom) confines drawing to a box of the requested size
        // anchored at the top-left.
        WorkLauncher $this$withSave = (WorkLauncher) $this$drawContent.getCanvasHolder().transform;
        $this$withSave.inset(0.0F, 0.0F, widthBound, heightBound);

        try {
            // A zero alpha or a non-positive requested width or height draws nothing, but the
            // inset is still undone.
            if (targetAlpha > 0.0F) {
                float intersectRight = Float.intBitsToFloat((int) (position >> 32));
                float intersectBottom = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));

                if (intersectRight > 0.0F && intersectBottom > 0.0F) {
                    drawContent($this$drawContent);
                }
            }
        } finally {
            // Applying the negated insets restores the canvas even if drawContent throws.
            $this$withSave = (WorkLauncher) $this$drawContent.getCanvasHolder().transform;
            $this$withSave.inset(-0.0F, -0.0F, -widthBound, -heightBound);
        }
    }
}
