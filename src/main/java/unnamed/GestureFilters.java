package unnamed;

/**
 * Holds a modifier chain built once when the class loads.
 */
public abstract class GestureFilters {
    public static final Modifiers filter;

    static {
        // Both chains start from the default palette. The kept one uses source 1 and mapper 2,
        // with insets 0 and 10.
        GestureSource source = new GestureSource((byte) 0);
        Palette base = Palette.DEFAULT;
        // This chain is built but its result is not kept.
        ParseUtils.withInsets(
                ApplyWrappersKt.applyWrapperWith(
                        ParseUtils.combine(base, source),
                        true,
                        new TypeMapper((byte) 1)),
                10.0F,
                0.0F,
                2);
        filter = ParseUtils.withInsets(
                ApplyWrappersKt.applyWrapperWith(
                        ParseUtils.combine(base, new GestureSource((byte) 1)),
                        true,
                        new TypeMapper((byte) 2)),
                0.0F,
                10.0F,
                1);
    }
}
