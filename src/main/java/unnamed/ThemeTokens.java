/*
 * Names the theme roles used for one piece of styling: primary, secondary and on-surface colours,
 * a high surface-container colour, large label, small headline and medium body text styles, and an
 * extra-large corner shape.
 */
package unnamed;

public abstract class ThemeTokens {
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final TypeStyle labelTextStyle = TypeStyle.LabelLarge;
    public static final ColorRole surfaceContainerColor = ColorRole.SurfaceContainerHigh;
    public static final ShapeSize cornerShape = ShapeSize.CornerExtraLarge;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final TypeStyle headlineTextStyle = TypeStyle.HeadlineSmall;
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final TypeStyle bodyTextStyle = TypeStyle.BodyMedium;
    public static final ColorRole secondaryColor = ColorRole.Secondary;
}
