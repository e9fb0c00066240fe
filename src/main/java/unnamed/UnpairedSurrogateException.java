/*
 * IllegalArgumentException for an unpaired UTF-16 surrogate, with a message built from its index
 * and the length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringFormatter.format(index, length, "Unpaired surrogate at index ", " of "));
    }
}
