/*
 * Constant design tokens: container and content color roles, a shape role, MIN_SIZE 4, MAX_SIZE 32
 * and a border width of 1.
 */
package unnamed;

public abstract class MaterialTokens {
    public static final ColorRole CONTAINER_COLOR = ColorRole.SurfaceContainerLow;
    public static final ShapeRole SHAPE = ShapeRole.CornerExtraLargeTop;
    public static final ColorRole CONTENT_COLOR = ColorRole.OnSurfaceVariant;
    public static final float MIN_SIZE = 4.0f;
    public static final float MAX_SIZE = 32.0f;
    public static final float BORDER_WIDTH = 1.0f;
}
