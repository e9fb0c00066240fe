/*
 * Coroutine context element, found by the shared static KEY, that exposes a Composer scope:
 * getItems and isEnabled read from scope, and handleException attaches an ExceptionInfo holding
 * this element and a value to a throwable. minusKey, plus and get delegate to ContextOps, and fold
 * calls the operation once, with the initial value and this element.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements ScopeMarker, CoroutineContext.Element {
    public static final ContextKey KEY = new ContextKey((byte) 29);
    /**
     * Must be set before getItems or isEnabled is called, because both dereference it.
     */
    public Composer scope;

    @Override
    public final CoroutineContext minusKey(ContextKeyType f) {
        return ContextOps.minusKey(this, f);
    }

    public final void handleException(Throwable th, Object obj) {
        // The fence publishes owner and value before the info is attached to the throwable.
        ExceptionInfo info = new ExceptionInfo((byte) 14);
        info.owner = this;
        info.value = obj;
        VarHandle.storeStoreFence();
        ObjectUtils.attachInfo(th, info);
    }

    @Override
    public final List getItems(Integer num) {
        // The num argument is ignored, and the list comes straight from the scope.
        return this.scope.H();
    }

    @Override
    public final ContextKeyType getKey() {
        return KEY;
    }

    @Override
    public final boolean isEnabled() {
        return this.scope.C;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext g) {
        return ContextOps.plus(this, g);
    }

    @Override
    public final CoroutineContext.Element get(ContextKeyType f) {
        return ContextOps.get(this, f);
    }

    @Override
    public final Object fold(Function2 operation, Object obj) {
        return operation.invoke(obj, this);
    }
}
