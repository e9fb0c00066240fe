/*
 * An empty BaseNode subclass that adds no state or behaviour.
 */
package unnamed;

public final class PlaceholderNode extends BaseNode {
}
