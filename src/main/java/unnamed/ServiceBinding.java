/*
 * BindingProvider that holds a BindingFactory and a BindingListener in public mutable fields.
 */
package unnamed;

public final class ServiceBinding implements BindingProvider {
    public BindingFactory factory;
    public BindingListener listener;
}
