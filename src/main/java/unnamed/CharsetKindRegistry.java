package unnamed;

/**
 * Companion objects that R8 merged into one class told apart by a kind (GatewayHealth's is kind
 * 19). Declared nowhere; its callers in the build only create it, so it holds only its kind.
 */
public final class CharsetKindRegistry {
    public final byte kind;

    public CharsetKindRegistry(byte kind) {
        this.kind = kind;
    }
}
