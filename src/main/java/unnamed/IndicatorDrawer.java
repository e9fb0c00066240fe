/*
 * Draws up to four measured placeables into the DrawScope passed to invoke, each moved down by the
 * shared padding. The caller fills the public fields first. The prefix is skipped when null, and
 * the main placeable when it is hidden and its weight is zero. The suffix and trailing placeables
 * are always drawn.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorDrawer implements Action0 {
    public float padding;
    public int containerWidth;
    public float suffixY;
    public MeasureScope layoutScope;
    public Placeable prefix;
    public boolean mainVisible;
    public float mainWeight;
    public int mainX;
    public float mainY;
    public Placeable main;
    public int suffixX;
    public Placeable suffix;
    public int trailingX;
    public float trailingY;
    public Placeable trailing;
    public IndicatorDrawer() {
    }
    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        if (this.prefix != null) {
            // The prefix sits above the suffix by SurfaceHost.verticalOffset in pixels and is
            // centred; width 100 with a prefix width of 40 gives x 30.
            int prefixY = MathUtils.roundToInt((this.suffixY - this.layoutScope.toPx(SurfaceHost.verticalOffset)) + this.padding);
            DrawScope.drawPlaceable(scope, this.prefix, (this.containerWidth - this.prefix.width) / 2, prefixY);
        }
        if (this.mainVisible || this.mainWeight != 0.0F) {
            DrawScope.drawPlaceable(scope, this.main, this.mainX, MathUtils.roundToInt(this.mainY + this.padding));
        }
        DrawScope.drawPlaceable(scope, this.suffix, this.suffixX, MathUtils.roundToInt(this.suffixY + this.padding));
        DrawScope.drawPlaceable(scope, this.trailing, this.trailingX, MathUtils.roundToInt(this.trailingY + this.padding));
        return Unit.INSTANCE;
    }
}
