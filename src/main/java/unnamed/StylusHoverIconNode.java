/*
 * A pane node for stylus hover icons that passes its icon and bounds expansion to AbstractPane,
 * reports a fixed name, and treats only types 3 and 4 as hover types.
 */
package unnamed;

public final class StylusHoverIconNode extends AbstractPane {
    @Override
    public final boolean isHoverType(int type) {
        return type == 3 || type == 4;
    }

    @Override
    public final Object getName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(HoverIcon icon, HoverBoundsExpansion boundsExpansion) {
        super(icon, boundsExpansion);
    }
}
