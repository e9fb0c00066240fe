/*
 * Wraps a BoundFunction as its key, so equality and hashing follow that function. equals accepts
 * only objects that implement both CallbackInterface and DelegateProvider and whose getKey equals
 * this key.
 */
package unnamed;

public final class KeyWrapper implements CallbackInterface, DelegateProvider {
    public final BoundFunction key;

    public KeyWrapper(BoundFunction function) {
        this.key = function;
    }

    @Override
    public final DelegateFunction getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CallbackInterface) || !(obj instanceof DelegateProvider)) {
            return false;
        }
        DelegateFunction key = ((DelegateProvider) obj).getKey();

        return this.key.equals(key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
