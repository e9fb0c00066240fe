/*
 * Context element found under the shared static Key and carrying an ItemSink in its state field.
 * plus, minusKey and get all delegate to ContextSupport helpers. fold calls the function once,
 * with the initial value and this element.
 */
package unnamed;

public final class ContextElement implements ContextEntry {
    public static final KeyHolder Key = new KeyHolder(7);

    public ItemSink state;

    @Override
    public final EntryKey getKey() {
        return Key;
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return ContextSupport.combine(this, context);
    }

    @Override
    public final ContextEntry minusKey(EntryKey key) {
        return ContextSupport.findElement(this, key);
    }

    @Override
    public final Object fold(SuspendFunction2 function2, Object initial) {
        return function2.invoke(initial, this);
    }

    @Override
    public final ElementContext get(EntryKey key) {
        return ContextSupport.removeKey(this, key);
    }
}
