/*
 * A Callback2 whose run does nothing, for callers needing a no-op.
 */
package unnamed;

public final class EmptyAction implements Callback2 {
   @Override
   public final void run() {
   }
}
