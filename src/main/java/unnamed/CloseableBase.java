/*
 * Abstract closeable lifecycle base whose static block null-checks LifecycleBase.KEY on load.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends LifecycleBase implements Closeable, AutoCloseable {
   static {
      LifecycleBase.KEY.getClass();
   }
}
