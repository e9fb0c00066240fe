/*
 * Holds two shared DefaultValue instances, each created once through ContextOps.provide when the
 * class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultValue defaultFactory = ContextOps.provide(new DefaultLocalProvider3((byte) 17));
    public static final DefaultValue defaultSupplier = ContextOps.provide(DefaultSuppliers.INSTANCE);
}
