/*
 * Builds four-corner Log2 values from ColorUtils corner sizes; DEFAULT_PADDING uses 50 percent on
 * every corner, and paddingAll uses one given size on all four.
 */
package unnamed;

public abstract class Dimens {
    public static final Log2 DEFAULT_PADDING;

    static {
        PercentCornerSize size = ColorUtils.percent(50);
        DEFAULT_PADDING = new Log2(size, size, size, size);
    }

    public static final Log2 paddingAll(float size) {
        CornerSize cornerSize = ColorUtils.size(size);
        return new Log2(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    /**
     * Converts each value and discards the results, so any effect comes only from ColorUtils.size.
     */
    public static final void checkPadding(float left, float top, float right, float bottom) {
        ColorUtils.size(left);
        ColorUtils.size(top);
        ColorUtils.size(right);
        ColorUtils.size(bottom);
    }
}
