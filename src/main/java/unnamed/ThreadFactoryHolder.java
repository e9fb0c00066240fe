package unnamed;

import java.util.concurrent.ThreadFactory;

/** Thread factories chosen by kind. 1: the grammar tagger's single worker, a daemon thread. */
public final class ThreadFactoryHolder implements ThreadFactory {
    public final byte kind;

    public ThreadFactoryHolder(byte b) {
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "grammar-tagger");
        thread.setDaemon(true);
        return thread;
    }
}
