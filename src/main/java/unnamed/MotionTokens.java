/*
 * Constant style tokens. The colour aliases form a chain, COLOR_ACTIVE to COLOR_INPUT to
 * COLOR_CONTENT to COLOR_ON_SURFACE, so all four resolve to ColorToken.OnSurface.
 */
package unnamed;

public abstract class MotionTokens {
   public static final ShapeToken SHAPE_CORNER = ShapeToken.CornerSmall;
   public static final ColorToken COLOR_ON_SURFACE = ColorToken.OnSurface;
   public static final float ICON_OPACITY_DISABLED = 0.38F;
   public static final float SIZE_DEFAULT = 8.0F;
   /**
    * Static fields are initialised in declaration order, so each alias must stay below the field
    * it copies.
    */
   public static final ColorToken COLOR_CONTENT = COLOR_ON_SURFACE;
   public static final float CONTAINER_OPACITY_DISABLED = 0.12F;
   public static final ColorToken COLOR_OUTLINE = ColorToken.OutlineVariant;
   public static final float BORDER_WIDTH = 1.0F;
   public static final ColorToken COLOR_INPUT = COLOR_CONTENT;
   public static final TypographyToken TYPOGRAPHY_LABEL = TypographyToken.LabelLarge;
   public static final ColorToken COLOR_ACTIVE = COLOR_INPUT;
   public static final float TEXT_OPACITY_DISABLED = 0.38F;
   public static final ColorToken COLOR_PRIMARY = ColorToken.Primary;
}
