/*
 * Layer with a fixed packed size and a mode byte.
 */
package unnamed;

public final class TrackSpacer extends LayerBase {
    public final byte mode;

    public TrackSpacer(int width, int height, byte mode2) {
        // Width goes in the high half and height in the low half, so width 3 and height 5 pack to
        // 0x0000000300000005; masking the height keeps a negative height from filling the width
        // bits.
        this.mode = mode2;
        // width in the high 32 bits, height in the low 32 bits
        setPackedSize(height & 0xffffffffL | (long) width << 32);
    }

    @Override
    public final int minIntrinsicWidth(LayoutAnchor line) {
        // All three branches return Integer.MIN_VALUE, so the mode has no effect on the result.
        switch (this.mode) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void drawLayer(long canvas, float paint, Callback $this$drawIntoLayer) {
        byte mode = this.mode;
    }

    private final void applyBackground(long canvas, float w, Callback bg) {
    }

    private final void applyGlow(long canvas, float density, Callback paint) {
    }

    private final void applyOutline(long canvas, float outlineSize, Callback outlineColor) {
    }
}
