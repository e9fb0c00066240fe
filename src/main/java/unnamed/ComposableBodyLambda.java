/*
 * A two-argument function object that, when invoked with a composer, calls dx1.b again with the
 * captured state, the first and second ly0 values, the wrapper and a recomputed flag value, and
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableBodyLambda extends ni1 implements zy0 {
    public final int flags;
    public final vr3 recomposeState;
    public final ly0 first;
    public final ly0 second;
    public final ComposableLambdaImpl3 wrapper;

    public ComposableBodyLambda(vr3 state, ly0 first, ly0 second, ComposableLambdaImpl3 content, int bits) {
        super(2);
        recomposeState = state;
        this.first = first;
        this.second = second;
        wrapper = content;
        flags = bits;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        d01 materializedComposer = (d01) composer;
        ((Number) changed).intValue();
        // The stored flags have bit 0 forced on (for example 6 becomes 7) and then pass through
        // l52.H to form the value handed to dx1.b.
        int newChanged = l52.H(flags | 1);
        dx1.b(recomposeState, first, second, wrapper, materializedComposer, newChanged);
        return Unit.INSTANCE;
    }
}
