package unnamed;

/** A transform of packed values from an origin within bounds (TokenFormatter kind 2); the transform is the implementer's. */
public abstract class TransformState {
    public Object origin;
    public Object bounds;

    public abstract long transform(Object origin, long value, Object bounds);
}
