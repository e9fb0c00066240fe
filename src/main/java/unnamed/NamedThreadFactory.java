/*
 * Creates threads that all get namePrefix, unchanged, as their name, plus the current daemon
 * setting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public boolean daemon;
    public String namePrefix;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.namePrefix);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
