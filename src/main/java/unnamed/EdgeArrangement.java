/*
 * Positions children along a vertical extent: kind 0 places them at the bottom and any other kind
 * at the top, and toString reports the matching name.
 */
package unnamed;

/** Vertical arrangement that places children at the top (kind 1) or bottom (kind 0). */
public final class EdgeArrangement implements VerticalArrangement {
    public final int kind;

    public EdgeArrangement() {
        kind = 1;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // Only the bottom path gets totalSize, because it needs the full extent to place children
        // at the far edge. The constructor always sets kind 1, which takes the top branch.
        switch (kind) {
            case 0:
                ArrangementKt.arrangeBottom(totalSize, sizes, outPositions, false);
                return;
            default:
                ArrangementKt.arrangeTop(sizes, outPositions, false);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
