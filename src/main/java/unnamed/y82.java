/*
 * Draw node that hands each content draw scope it receives in u to the function held in e0.
 */
package unnamed;

public final class y82 extends j12 implements f21 {
    public ly0 e0;

    @Override
    public final void u(n62 contentDrawScope) {
        this.e0.l(contentDrawScope);
    }
}
