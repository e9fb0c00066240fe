package unnamed;

/** A float cell (ValueConverter kind 27 restores one from its saved Float). */
public final class FloatHolder {
    public float value;
}
