/*
 * With $arity 0, run posts a new PostMessage of variant 2 to each receiver in Receiver.receivers,
 * each message targeting its own receiver. Any other $arity returns without doing anything.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class QueuedPostRunnable implements Runnable {
    public final byte $arity;

    public QueuedPostRunnable(byte variant) {
        this.$arity = variant;
    }

    private final void invoke() {
    }

    private final void idle() {
    }

    @Override
    public final void run() {
        switch (this.$arity) {
            case 0:
                ReceiverList list = Receiver.receivers;
                // The list's lock is held for the whole loop, including every receiver.post call,
                // so items and count are read together.
                synchronized (list) {
                    Object[] items = list.items;
                    int count = list.count;
                    for (int index = 0; index < count; index++) {
                        Receiver receiver = (Receiver) items[index];
                        PostMessage postMessage = new PostMessage((byte) 2);
                        postMessage.target = receiver;
                        VarHandle.storeStoreFence();
                        receiver.post(postMessage);
                    }
                }
                return;
            default:
                return;
        }
    }
}
