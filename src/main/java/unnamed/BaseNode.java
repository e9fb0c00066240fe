/*
 * Abstract base type that extends TreeNode and adds no members.
 */
package unnamed;

public abstract class BaseNode extends TreeNode {}
