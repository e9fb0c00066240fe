package unnamed;

public final class LayoutScaler {
    public static final LayoutScaler INSTANCE = new LayoutScaler();

    /**
     * The scaler argument is unused; always appends a 1.0 scale.
     */
    public static Modifier2 applyScale(LayoutScaler scaler, Modifier2 modifier) {
        return modifier.then(new ScaleSpec(1.0f, true));
    }
}
