/*
 * Colour stop with an offset and an ARGB-style int colour, built on the two position floats given
 * to PositionBase.
 */
package unnamed;

public final class OffsetColorStop extends PositionBase {
    public final int color;
    public final float offset;

    public OffsetColorStop(float f, float f2, float f3, int i) {
        super(f, f2);
        this.offset = f3;
        this.color = i;
    }
}
