package unnamed;

/** A value class's packed long in a box (Compose's Offset, Size... box-impl). */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    public static PackedValue box(long packed) {
        return new PackedValue(packed);
    }
}
