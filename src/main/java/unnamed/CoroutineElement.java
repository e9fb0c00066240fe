/*
 * A context element kept under one shared SelectorKey and carrying a mutable ElementValue. Lookup,
 * removal and combination are delegated to ContextOps, while fold applies the operation once to
 * the initial value and this element.
 */
package unnamed;

public final class CoroutineElement implements ContextElement {
    public static final SelectorKey KEY = new SelectorKey((byte) 18);
    public ElementValue value;

    @Override
    public final ContextSet minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextOps.get(this, key);
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        // A single element folds in one step, with initial as the first argument and this element
        // as the second.
        return operation.invoke(initial, this);
    }
}
