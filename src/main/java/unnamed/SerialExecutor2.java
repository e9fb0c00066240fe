/*
 * Runs submitted tasks one at a time on a delegate executor. execute wraps each task in an object
 * that refers back to this executor, queues it under the lock, and starts it only when no task is
 * active. scheduleNext moves the next wrapper into active and hands it to the delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
   public ArrayDeque queue;
   public Runnable active;
   public Object lock;
   public Executor delegate;
   /**
    * Mode 0 wraps tasks in SerialRunnable and expects an ExecutorService delegate; any other mode
    * uses SerialTask and a plain Executor.
    */
   public final byte mode;

   public SerialExecutor2(byte mode) {
      this.mode = mode;
   }

   // Hands the next queued task, if any, to the delegate executor.
   public final void scheduleNext() {
      switch (this.mode) {
         case 0: {
            // Mode 0 takes no lock here; execute calls it while holding the lock.
            Runnable runnable = (Runnable)this.queue.poll();
            this.active = runnable;
            if (runnable != null) {
               ((ExecutorService)this.delegate).execute(runnable);
            }
            return;
         }
         default:
            synchronized (this.lock) {
               Runnable runnable = (Runnable)this.queue.poll();
               this.active = runnable;
               if (runnable != null) {
                  this.delegate.execute(runnable);
               }
            }
            return;
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            synchronized (this.lock) {
               ArrayDeque pending = this.queue;
               SerialRunnable wrapped = new SerialRunnable((byte)8);
               wrapped.executor = this;
               wrapped.task = runnable;
               VarHandle.storeStoreFence();
               pending.add(wrapped);
               if (this.active == null) {
                  this.scheduleNext();
               }
            }
            return;
         default: {
            // Rejects a null task with NullPointerException before taking the lock.
            runnable.getClass();
            synchronized (this.lock) {
               ArrayDeque pending = this.queue;
               SerialTask task = new SerialTask((byte)9);
               task.runnable = runnable;
               task.executor = this;
               VarHandle.storeStoreFence();
               pending.offer(task);
               // A non-null active means a task has already been handed off, so the new wrapper
               // only waits in the queue.
               if (this.active == null) {
                  this.scheduleNext();
               }
            }
            return;
         }
      }
   }
}
