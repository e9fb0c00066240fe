/*
 * A modifier node that, when asked to register a value consumer, passes that consumer to its
 * stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackNode extends ModifierNode implements CallbackRegistrar {

    public final Function1 callback;

    public CallbackNode(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void register(ValueConsumer valueConsumer) {
        this.callback.invoke(valueConsumer);
    }
}
