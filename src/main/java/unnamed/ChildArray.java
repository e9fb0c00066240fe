/*
 * A ChildContainer whose children sit in a public, replaceable ChildNode array.
 */
package unnamed;

public final class ChildArray implements ChildContainer {
    public ChildNode[] children;
}
