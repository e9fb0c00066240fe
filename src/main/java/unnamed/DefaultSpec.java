/*
 * Adds nothing to NoOpNodeVisitor, so it behaves exactly as its parent.
 */
package unnamed;

public final class DefaultSpec extends NoOpNodeVisitor {
}
