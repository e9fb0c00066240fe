/*
 * Adds a setValue method to ValueHolder for values that can be replaced.
 */
package unnamed;

public interface MutableValue extends ValueHolder {
    void setValue(Object obj);
}
