/*
 * Abstract subclass of ParseUtils that adds no members of its own.
 */
package unnamed;

public abstract class ObservableBase extends ParseUtils {
}
