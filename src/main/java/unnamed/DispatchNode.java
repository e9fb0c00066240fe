/*
 * On reset, and for each handled semantics receiver, visits the ancestors under EventKeys.KEY with
 * either a fresh ActionDispatcher or a message that carries the receiver.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DispatchNode extends ModifierNode implements EventListener {
    public ActionDispatcher jobHolder;

    @Override
    public final void onReset() {
        TextUtils.visitAncestors(this, EventKeys.KEY, new ActionDispatcher((byte) 5));
    }

    @Override
    public final void handle(SemanticsReceiver receiver) {
        EventKeys keyVar = EventKeys.KEY;
        EventMessage eventMessage = new EventMessage((byte) 0);
        eventMessage.consumer = receiver;
        // Orders the write of consumer before the message is passed on to the ancestor walk.
        VarHandle.storeStoreFence();
        TextUtils.visitAncestors(this, keyVar, eventMessage);
        // Requires an attached dispatcher.
        this.jobHolder.getClass();
    }
}
