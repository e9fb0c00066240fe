/*
 * Brush that paints one solid colour: onFrame applies the colour, scaled by the given alpha, to
 * the paint target and clears any shader; equality and hash follow the colour value.
 */
package unnamed;

public final class SolidColor extends PaintBrush {
    public final long color;

    public SolidColor(long j) {
        this.color = j;
    }

    @Override
    public final void onFrame(float f, long j, PaintTarget drawScope) {
        // Paint alpha is reset to 1 so only the colour's own alpha, scaled by f, takes effect;
        // e.g. colour alpha 0.8 with f 0.5 gives 0.4.
        drawScope.setAlpha(1.0f);
        long j2 = this.color;
        if (f != 1.0f) {
            j2 = Constants.copyWithAlpha(Constants.alpha(j2) * f, j2);
        }
        drawScope.setColor(j2);
        if (drawScope.shader != null) {
            drawScope.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        long j = ((SolidColor) obj).color;
        int i = Constants.SENTINEL;
        if (!LongCompare.equal(this.color, j)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Constants.SENTINEL;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return StringFormatter.join("SolidColor(value=", Constants.describeColor(this.color), ")");
    }
}
