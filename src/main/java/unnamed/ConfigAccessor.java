package unnamed;

/** Suppliers chosen by kind. 28: the files of the grammar model set held in value. */
public final class ConfigAccessor implements Action {
    public final byte kind;
    public Object value;

    public ConfigAccessor(byte b) {
        this.kind = b;
    }

    @Override
    public final Object call() {
        return ((ModelFileSet) value).files;
    }
}
