/*
 * Supplies the next frame read from `provider`, passed through Unwrap.unwrap; both kinds do
 * exactly this. `provider` must be set before get is called.
 */
package unnamed;

public final class ProviderAdapter implements Action {
    public AudioFrameSource provider;
    public final byte kind;

    public ProviderAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Unwrap.unwrap(provider.readFrame());

            default:
                return Unwrap.unwrap(provider.readFrame());
        }
    }
}
