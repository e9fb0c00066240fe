/*
 * ReadResult that carries an arbitrary value and an integer type, and passes bits to the
 * superclass constructor.
 */
package unnamed;

public final class TaggedValue extends ReadResult {
    public final Object value;
    public final int type;

    public TaggedValue(int type, int bits, Object value) {
        super(bits);
        this.value = value;
        this.type = type;
    }
}
