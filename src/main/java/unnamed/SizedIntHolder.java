/*
 * Subclass of ReadResult that only passes its size in bits upward.
 */
package unnamed;

public final class SizedIntHolder extends ReadResult {
    public SizedIntHolder(int sizeBits) {
        super(sizeBits);
    }
}
