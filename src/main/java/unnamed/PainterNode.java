/*
 * Operation that takes the Action at argument index 0 and appends it to the context's side-effect
 * list; the other parameters go unused. defaultInstance is built with 0, 1, 1.
 */
package unnamed;

public final class PainterNode extends OperatorNode {
    public static final PainterNode defaultInstance = new PainterNode(0, 1, 1);

    @Override
    public final void apply(OperationArgs args, ChangeApplier applier, SlotEditor slots, ChangeContext context, ScopeMarker marker) {
        Action action = (Action) args.get(0);
        context.sideEffects.add(action);
    }

    public PainterNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
