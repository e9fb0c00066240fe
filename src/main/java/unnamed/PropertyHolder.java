package unnamed;

/** The value TokenFormatter kind 4 sets on a semantics node. */
public final class PropertyHolder {
    public Object value;
}
