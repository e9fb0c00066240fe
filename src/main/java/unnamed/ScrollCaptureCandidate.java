/*
 * Record of one scroll capture candidate: its semantics node, depth, viewport bounds in window
 * coordinates and an offset, all printed by toString.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public SemanticsNode node;
    public int depth;
    public Rect viewportBoundsInWindow;
    public Offset coordinates;

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
