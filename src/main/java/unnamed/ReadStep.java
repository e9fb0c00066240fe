/*
 * A single operation that turns anchor bounds, a long, an int and a layout direction into an int.
 */
package unnamed;

public interface ReadStep {
    int process(AnchorBounds anchorBounds, long j, int i, LayoutDirection layoutDirection);
}
