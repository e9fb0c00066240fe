package unnamed;

public abstract class RingBuffer {
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

    // The array length is expected to be a power of two, so the mask wraps the index.
    public static final void setSlot(Object[] objArr, long j, Object obj) {
        // For example, with length 8 and j = 13, the value goes into slot 5.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }
}
