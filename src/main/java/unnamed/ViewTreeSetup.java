package unnamed;

public final class ViewTreeSetup {
    public final byte kind;
    public Object owner;
    /** Kind 11 (VocaUtils.createRegion): the region it holds. */
    public android.graphics.Region region;

    public ViewTreeSetup(byte kind) {
        this.kind = kind;
    }
}
