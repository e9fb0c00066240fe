/*
 * Holds one Handle in current; clear drops it by setting current to null.
 */
package unnamed;

public final class ClearableHolder extends ClearableBase {
    public Handle current;

    @Override // unnamed.ClearableBase
    public final void clear() {
        this.current = null;
    }
}
