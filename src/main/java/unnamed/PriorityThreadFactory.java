/*
 * Creates threads named from threadName at priority 10, Java's maximum. The Thread constructor
 * throws NullPointerException if threadName is null.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public String threadName;

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.threadName;
        Thread thread = new Thread(runnable, str);
        thread.setPriority(10);
        return thread;
    }
}
