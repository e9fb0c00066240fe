/*
 * An abstract base that adds nothing to ParseUtils; subclasses inherit its helpers.
 */
package unnamed;

public abstract class ParseBase extends ParseUtils {
}
