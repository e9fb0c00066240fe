/*
 * Shared operator that treats the scope's first slot as a callback and calls its l with the
 * scope's second slot, instead of forwarding input to the sink.
 */
package unnamed;

public final class ResultSinkOp extends OperatorNode {
    /**
     * With mask 1 the parameters become major 0 and minor 2.
     */
    public static final ResultSinkOp INSTANCE = new ResultSinkOp(0, 2, 1);

    public ResultSinkOp(int major, int minor, int mask) {
        super(major, minor, mask);
    }

    @Override
    public final void apply(RenderScope scope, RenderState state, RenderSink sink, RenderUpdate update, ScopeMarker role) {
        ((ly0) scope.get(0)).l(scope.get(1));
    }
}
