package unnamed;

import java.util.ArrayList;

/**
 * If the current reset target holds the node, restores the last saved state
 * (when there is one) and resets the node.
 */
public final class ResetNodeHandler extends OperatorNode {

    /** Shared instance. */
    public static final ResetNodeHandler DEFAULT = new ResetNodeHandler(0, 1, 1);

    public ResetNodeHandler(int opcodeByte, int wireId, int props) {
        super(opcodeByte, wireId, props);
    }

    @Override
    public final void apply(Arguments args, StackFrame frame, Scope scope, ExecState vm, ScopeMarker watermark) {
        // Does nothing unless a reset is active and that reset holds the node.
        final NodeRef nodeArg = (NodeRef) args.get(0);
        final ResetTarget reset = vm.currentReset;
        if (reset == null) {
            return;
        }
        if (reset.lookup(nodeArg) == null) {
            return;
        }
        final ArrayList<SavedState> resume = vm.resumeStack;
        // Pops the most recently saved state. A non-null resumeStack must be non-empty here,
        // because remove(-1) on an empty list throws.
        SavedState resume2 = resume != null ? resume.remove(resume.size() - 1) : null;
        if (resume2 != null) {
            // restored is overwritten only when a state was popped. The node is reset either way.
            vm.restored = resume2;
        }
        reset.reset(nodeArg);
    }
}
