/*
 * Computes an int from anchor bounds, a long value and an index.
 */
package unnamed;

public interface IntComputer {
    int compute(AnchorBounds anchorBounds, long value, int index);
}
