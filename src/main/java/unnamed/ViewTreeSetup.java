package unnamed;

public final class ViewTreeSetup {
    public final byte kind;
    public Object owner;

    public ViewTreeSetup(byte kind) {
        this.kind = kind;
    }
}
