/*
 * Abstract base that adds no members of its own to ContextSupport.
 */
package unnamed;

public abstract class AbstractContextElement extends ContextSupport {
}
