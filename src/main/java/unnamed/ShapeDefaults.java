/*
 * Republishes ShapeValues' shapes, from none through extraLarge, plus full, rounded and an inset,
 * as static constants. Reading any field first loads ShapeValues. The static block copies each
 * value and then calls CornerUtils.initialize(100).
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final ZeroCorner defaultInset = ShapeValues.inset;
    public static final Log2 shapeExtraLarge;
    public static final Log2 shapeExtraSmall;
    public static final Log2 shapeFull;
    public static final Log2 shapeLarge;
    public static final Log2 shapeMedium;
    public static final Log2 shapeNone;
    public static final Log2 shapeRounded;
    public static final Log2 shapeSmall;

    static {
        shapeExtraSmall = ShapeValues.extraSmall;
        shapeNone = ShapeValues.none;
        shapeSmall = ShapeValues.small;
        shapeMedium = ShapeValues.medium;
        shapeLarge = ShapeValues.large;
        shapeExtraLarge = ShapeValues.extraLarge;
        shapeFull = ShapeValues.full;
        shapeRounded = ShapeValues.rounded;
        CornerUtils.initialize(100);
    }
}
