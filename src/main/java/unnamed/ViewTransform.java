/*
 * Abstract subclass of l52 that declares no members of its own.
 */
package unnamed;

public abstract class ViewTransform extends l52 {
}
