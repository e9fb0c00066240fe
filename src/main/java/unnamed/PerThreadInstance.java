/*
 * Gives each thread its own lazily created instance, kept in a static ThreadLocal.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class PerThreadInstance {
   public static final ThreadLocal threadLocal;

   public static ci0 getCurrent() {
      ThreadLocal local = PerThreadInstance.threadLocal;
      ci0 current = (ci0)local.get();
      // The first call on a thread creates a jj bound to that thread; the fence orders the a0
      // store before the instance is published.
      if (current == null) {
         Thread thread = Thread.currentThread();
         jj created = new jj();
         current = created;
         created.a0 = thread;
         VarHandle.storeStoreFence();
         local.set(current);
      }

      return current;
   }

   static {
      threadLocal = new ThreadLocal<>();
   }
}
