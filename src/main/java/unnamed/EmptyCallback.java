/*
 * An EventHook whose onEvent has no effect.
 */
package unnamed;

public final class EmptyCallback implements EventHook {
  @Override
  public final void onEvent() {}
}
