/*
 * Base for render operators that carry two integer parameters. By default apply forwards the
 * scope's first input to the sink and createOutput returns null. toString reports the runtime
 * class's simple name.
 */
package unnamed;

public abstract class OperatorNode {
    public final int major;
    public final int minor;

    public OperatorNode(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    // Each set bit of mask replaces the matching argument with 0.
    public OperatorNode(int major, int minor, int mask) {
        // ResultSinkOp passes (0, 2, 1): bit 1 zeroes major, which is already 0, and leaves minor
        // at 2; a mask of 3 would zero both.
        this((mask & 1) != 0 ? 0 : major, (mask & 2) != 0 ? 0 : minor);
    }

    public void apply(RenderScope scope, RenderState state, RenderSink sink, RenderUpdate update, ScopeMarker role) {
        sink.accept(scope.input(0));
    }

    public Output createOutput(RenderScope scope) {
        return null;
    }

    @Override
    public final String toString() {
        String it = TypeNames.classOf(getClass()).simpleName();
        // Returns an empty string instead of null when no simple name is found.
        return it == null ? "" : it;
    }
}
