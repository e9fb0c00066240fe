/*
 * Caches a Resolution in a slot. On the first call it creates a handle from the selected scope
 * state and starts it. It then registers a Dependency with the scope and stores the new
 * Resolution. Every call refreshes the selector and transform and updates the resolution with the
 * scope's time.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ResolutionFactory {
    public AudioSource scope;
    public FactorySet factories;
    public ValueSlot slot;

    public final Resolution resolve(UnaryFunction transform, Object obj, Handle handle, UnaryFunction selector) {
        FactorySet factories = this.factories;
        AudioSource scope = this.scope;
        ValueSlot slot = this.slot;

        Resolution resolution = (Resolution) slot.getValue();
        if (resolution == null) {
            // The selector runs twice on the current state: once for the value kept in the
            // Dependency and once for the factory's input.
            Object selected = selector.invoke(scope.getState());
            Object factoryInput = selector.invoke(scope.getState());
            Handle created = (Handle) factories.create.invoke(factoryInput);
            created.start();
            Dependency dependency = new Dependency(scope, selected, created, factories);
            resolution = new Resolution();
            resolution.owner = this;
            resolution.dependency = dependency;
            resolution.transform = transform;
            resolution.selector = selector;
            // Makes the resolution's fields visible before it is published through the slot.
            VarHandle.storeStoreFence();
            slot.setValue(resolution);
            scope.dependencies.add(dependency);
        }
        // Reassigned on every call so that a cached resolution uses the latest functions.
        resolution.selector = selector;
        resolution.transform = transform;
        resolution.update(scope.getTime(), obj, handle);
        return resolution;
    }
}
