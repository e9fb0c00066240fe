/*
 * Abstract base that keeps one SuspendFunction2, fixed at construction.
 */
package unnamed;

public abstract class Delegate {

  public final SuspendFunction2 delegate;

  public Delegate(SuspendFunction2 delegate) {
    this.delegate = delegate;
  }
}
