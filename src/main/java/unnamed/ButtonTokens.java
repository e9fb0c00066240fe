/*
 * Static design tokens: the initializer sets two color roles, a label opacity of 1.0 and an icon
 * color once, and supportingText takes the same role as labelText.
 */
package unnamed;

public abstract class ButtonTokens {
    public static final ColorRole secondaryContainer = ColorRole.SecondaryContainer;
    public static final ColorRole labelText;
    public static final ColorRole supportingText;
    public static final float labelOpacity;
    public static final ColorRole iconColor;

    static {
        ShapeToken shape = ShapeToken.CornerExtraLarge;
        labelText = ColorRole.OnSurface;
        supportingText = labelText;
        labelOpacity = 1.0F;
        iconColor = ColorRole.OnSecondaryContainer;
        TypographyToken textStyle = TypographyToken.BodyLarge;
    }
}
