/*
 * Closing this handle emits a Unit signal on its channel, which must be set first.
 */
package unnamed;

import kotlin.Unit;

public final class ResourceCloser implements ClosableHandle {
    public StoreHandle store;
    public SettingsObserverFlow channel;

    @Override
    public final void close() {
        this.channel.emit(Unit.INSTANCE);
    }
}
