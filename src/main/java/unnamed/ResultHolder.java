/*
 * A mutable single-value box whose string form is [Result: <Value: x>].
 */
package unnamed;

public final class ResultHolder {
    public Object value;

    @Override
    public final String toString() {
        return "[Result: <" + "Value: " + value + ">]";
    }
}
