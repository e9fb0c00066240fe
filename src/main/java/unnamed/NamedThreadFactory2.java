/*
 * Thread factory whose kind byte picks the thread type. Kind 0 makes a plain named Thread at
 * Thread.MAX_PRIORITY, and any other kind makes a named PriorityThread whose priority field is set
 * to 10.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            default:
                PriorityThread fontThread = new PriorityThread(runnable, "fonts-androidx");
                fontThread.priority = 10;
                // The fence orders the priority write before the new thread object is handed to
                // the caller.
                VarHandle.storeStoreFence();
                return fontThread;
        }
    }
}
