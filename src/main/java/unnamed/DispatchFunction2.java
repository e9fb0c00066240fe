/*
 * Routes one argument to `delegate` in a way chosen by `kind`. Kind 0 maps a gesture node to a
 * boolean. Kinds 1 and 2 parse a string first. Kind 3 records the returned style's id in a shared
 * registry. Any other kind passes a Long straight through. The constructor without a handler
 * leaves `delegate` null, so it must be assigned before apply, except on paths that never reach
 * it.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchFunction2 implements UnaryFunction {
    public final byte kind;
    public UnaryFunction delegate;

    public DispatchFunction2(UnaryFunction handler, byte id) {
        this.kind = id;
        this.delegate = handler;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    TraversableNode node = (TraversableNode) arg;
                    Object result = null;
                    // A GestureNode with a null gesture yields true without calling the delegate;
                    // otherwise the delegate's Boolean result is returned, unboxed and reboxed.
                    if (node instanceof GestureNode) {
                        GestureState gestureState = ((GestureNode) node).gesture;
                        if (gestureState != null) {
                            result = gestureState;
                        }
                        result = result == null ? true : ((Boolean) this.delegate.apply(result)).booleanValue();
                    } else {
                        GlRenderOps.throwIllegalStateText("Node is not a GestureNode instance");
                    }
                    return result;
                }
            case 1:
                this.delegate.apply(TextParser.parse((String) arg));
                return Unit.INSTANCE;
            case 2:
                this.delegate.apply(TextParser.parse((String) arg));
                return Unit.INSTANCE;
            case 3:
                {
                    StyleBase property = (StyleBase) this.delegate.apply((StyleRequest) arg);
                    // Holding the lock makes reading `current`, merging and writing it back one
                    // step with respect to other code that synchronises on StyleRegistry.LOCK, so
                    // concurrent merges are not lost.
                    synchronized (StyleRegistry.LOCK) {
                        StyleRegistry.current = StyleRegistry.current.merge(property.id());
                    }
                    return property;
                }
            default:
                {
                    Long threadId = (Long) arg;
                    return this.delegate.apply(threadId);
                }
        }
    }

    /**
     * Leaves `delegate` null.
     */
    public DispatchFunction2(byte id) {
        this.kind = id;
    }
}
