/*
 * Mutable holder for one int count that starts at zero and can be shared and changed in place.
 */
package unnamed;

public final class Counter {
    public int count;

    public Counter() {}
}
