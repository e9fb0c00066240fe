/*
 * Action that reports whether the held dimension is specified by testing its packed 64-bit value
 * with the sign bits masked off; both tag branches run the same test, and value must be set before
 * the call.
 */
package unnamed;

public final class SuspendableInfinityCheck implements Action {
    public Dimension value;
    public final byte tag;

    public SuspendableInfinityCheck(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object isNotInfinite() {
        // True unless both packed halves hold the unspecified (NaN) marker.
        switch (this.tag) {
            default:
                return (0x7fffffff7fffffffL & this.value.packedValue()) != 9205357640488583168L;
            case 0:
                return (0x7fffffff7fffffffL & this.value.packedValue()) != 9205357640488583168L;
        }
    }
}
