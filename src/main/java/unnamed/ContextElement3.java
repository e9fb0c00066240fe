/*
 * A context element keyed by the shared KEY constant: removing, adding and looking up by key are
 * delegated to ContextUtils with this element, and load folds with one call of the operation.
 */
package unnamed;

public final class ContextElement3 implements ContextElement {
    public static final ParserFactory KEY = new ParserFactory((byte) 24);

    public ContextDispatcher overridden;

    @Override
    public final ExecutionContext removeActiveLayout(ContextKey key) {
        return ContextUtils.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ExecutionContext addAllAbsentToFront(ExecutionContext context) {
        return ContextUtils.plus(this, context);
    }

    @Override
    public final ContextElement updateScrollState(ContextKey key) {
        return ContextUtils.get(this, key);
    }

    @Override
    public final Object load(FoldFunction operation, Object initial) {
        // A single element folds in one step, with the accumulator passed first.
        return operation.invoke(initial, this);
    }
}
