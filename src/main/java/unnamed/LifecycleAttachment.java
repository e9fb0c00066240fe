/*
 * Ties a state provider to a registry under a key for the life of an observed lifecycle. attach
 * registers this observer and the provider, and an ON_DESTROY event clears the flag and removes
 * the observer, so attach can run again.
 */
package unnamed;

public final class LifecycleAttachment implements EventObserver, AutoCloseable {
    public StateSource source;
    public String key;
    public boolean attached;

    public final void attach(Registry registry, ObservedLifecycle observer) {
        registry.getClass();
        observer.getClass();
        if (!attached) {
            attached = true;
            observer.addObserver(this);
            registry.registerProvider(key, (StateProvider) source.handle.provider);
            return;
        }
        // A second attach before ON_DESTROY lands here and throws.
        GlRenderOps.throwIllegalStateText("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleHolder owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            attached = false;
            owner.getLifecycle().removeObserver(this);
        }
    }
}
