/*
 * Contract for arranging measured children; spacing defaults to zero.
 */
package unnamed;

public interface ArrangementStrategy {
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(Measurer p0, int p1, int[] p2, int[] p3);
}
