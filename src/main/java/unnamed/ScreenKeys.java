package unnamed;

/**
 * Companion objects that R8 merged into one class told apart by a kind (TempMp4File's is kind 0).
 * Declared nowhere; its callers in the build only create it, so it holds only its kind.
 */
public final class ScreenKeys {
    public final byte kind;

    public ScreenKeys(byte kind) {
        this.kind = kind;
    }
}
