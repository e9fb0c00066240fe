package unnamed;

/** A value handed on by reference, chosen by kind: 18 the dictation records DAO, 3 a shared AtomicReference. */
public final class RefHolder {
    public final byte kind;
    public Object value;

    public RefHolder(byte b) {
        this.kind = b;
    }
}
