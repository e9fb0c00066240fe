/*
 * Two-argument function that casts its inputs to eh2 and Float and returns Integers.scaledValue
 * over items as a boxed Float; kind 0 passes false for the flag and any other kind passes true.
 */
package unnamed;

public final class ScaledFloatCalculator implements zy0 {
    public final byte kind;
    /**
     * Not set by the constructor; the caller assigns it, and g passes it through as is.
     */
    public g61[] items;

    public ScaledFloatCalculator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object packet, Object scale) {
        switch (this.kind) {
            case 0:
                eh2 packet1 = (eh2) packet;
                float scale1 = (Float) scale;
                return Float.valueOf(Integers.scaledValue(packet1, false, this.items, scale1));
            default:
                eh2 packet2 = (eh2) packet;
                float scale2 = (Float) scale;
                return Float.valueOf(Integers.scaledValue(packet2, true, this.items, scale2));
        }
    }
}
