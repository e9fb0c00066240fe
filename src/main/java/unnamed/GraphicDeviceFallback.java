/*
 * An empty subclass of DispatchedInput that adds no fields or behaviour of its own.
 */
package unnamed;

public final class GraphicDeviceFallback extends DispatchedInput {
}
