package unnamed;

/**
 * Default spacing and insets for layout components.
 */
public abstract class LayoutDefaults3 {
    public static final float DEFAULT_SPACING = Dimens2.SPACING;

    /**
     * The four values are passed in the Insets constructor's argument order: 12 first and third, 0
     * second and fourth.
     */
    public static final Insets DEFAULT_INSETS = new Insets(
        12f,
        0f,
        12f,
        0f
    );
}
