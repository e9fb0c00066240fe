/*
 * Tracks a queued state per instance under one static ReentrantLock shared by all instances.
 * enqueue moves the state byte from 0 to 1 and hands the instance to ContextOps.schedule, and
 * cancelQueued returns it to 0. Static setup creates a pool backed by an eight-slot array and a
 * condition on the lock. It also fixes a 60000 ms wait and a 60-second timeout in nanoseconds.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class RecycledObject extends mp3 {
    public static final Condition lockCondition;
    public static final long timeoutNanos;
    public static final ReentrantLock lock;
    public static final RecyclePool pool;
    public static final char waitMillis;
    public static RecycledObject pooledInstance;
    public byte state;
    public long timestamp;
    public int index;

    static {
        RecyclePool recyclePool = new RecyclePool();
        recyclePool.entries = new RecycledObject[8];
        pool = recyclePool;
        lock = new ReentrantLock();
        Condition newCondition = lock.newCondition();
        lockCondition = newCondition;
        waitMillis = (char) 60000;
        timeoutNanos = 60000000000L;
    }

    public RecycledObject() {
        this.index = -1;
    }

    public final void enqueue() {
        long j = this.limitNanos;
        boolean z = this.limitSet;
        // Only instances with a non-zero limitNanos or with limitSet true are queued; the rest
        // return without taking the lock.
        if (j != 0 || z) {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                // Calling enqueue twice without a cancelQueued in between throws here.
                if (this.state != 0) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.state = (byte) 1;
                ContextOps.schedule(this);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public final boolean cancelQueued() {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            byte b = this.state;
            this.state = (byte) 0;
            boolean z = true;
            // State 1 means still queued, so the instance is removed from the pool and false is
            // returned. State 2 returns true and state 0 returns false; in every case the state
            // ends at 0.
            if (b != 1) {
                if (b != 2) {
                    z = false;
                }
                return z;
            }
            RecyclePool recyclePool = pool;
            recyclePool.remove(this);
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }

    public void onReset() {
    }

    public IOException translateError(IOException iOException) {
        throw null;
    }
}
