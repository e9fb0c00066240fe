/*
 * Holder subclass that adds one mutable scope reference.
 */
package unnamed;

public final class ScopeHolder2 extends HolderBase {
    public ScopeRef scope;
}
