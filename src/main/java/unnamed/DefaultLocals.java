/*
 * Creates one shared local value whose default comes from DefaultLocalProvider.
 */
package unnamed;

public abstract class DefaultLocals {
    public static final LocalValue DEFAULT_LOCAL = ContextOps.createLocal(new DefaultLocalProvider((byte) 5));
}
