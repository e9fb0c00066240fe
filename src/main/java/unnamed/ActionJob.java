/*
 * Action that does one of two jobs on its target, chosen by kind: 0 draws the target's contents
 * onto its drawCanvas and drawLayer, and any other kind invalidates the parent's layer when there
 * is a parent.
 */
package unnamed;

import kotlin.Unit;

public final class ActionJob implements Action {
    public final byte kind;
    public ActionTarget target;

    public ActionJob(byte b) {
        this.kind = b;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        ActionTarget current = this.target;
        switch (b) {
            case 0:
                Canvas canvas = current.drawCanvas;
                // getClass() throws a NullPointerException when drawCanvas is null, before any
                // drawing starts.
                canvas.getClass();
                current.drawContents(canvas, current.drawLayer);
                return unit;
            default:
                ActionTarget parentTarget = current.parent;
                if (parentTarget != null) {
                    parentTarget.invalidateLayer();
                }
                return unit;
        }
    }
}
