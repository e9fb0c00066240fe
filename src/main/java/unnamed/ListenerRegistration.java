/*
 * register adds this object to the registry's observers and unregister removes it, so registry
 * must be assigned before either call.
 */
package unnamed;

public final class ListenerRegistration extends ListenerBase implements SyncMarker {
    public RegistryHolder registry;

    @Override
    public final void register() {
        this.registry.observers.add(this);
    }

    @Override
    public final void unregister() {
        this.registry.observers.remove(this);
    }
}
