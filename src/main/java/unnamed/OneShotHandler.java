/*
 * Job completion handler that forwards to its SwitchAction. invoke flips _invoked$volatile from 0
 * to 1 with a compare-and-swap at its field offset, so later or concurrent calls return without
 * running the handler.
 */
package unnamed;

public final class OneShotHandler extends JobNodeBase {

  public SwitchAction handler;

  @Override
  public final boolean isOneShot() {
    return true;
  }

  private volatile int _invoked$volatile;

  // Runs the handler at most once.
  @Override
  public final void invoke(Throwable th) {
    if (UnsafeHolder.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
        this.handler.invoke(th);
    }
  }

  /**
   * Set during class initialization; a lookup failure is rethrown as is, with no checked-exception
   * wrapper.
   */
  public static final long invokedOffset;

  static {
      try {
          invokedOffset = UnsafeHolder.unsafe.objectFieldOffset(OneShotHandler.class.getDeclaredField("_invoked$volatile"));
      } catch (Throwable th) {
          throw rethrow(th);
      }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
