/*
 * Picks the style for an action slot from a shape scale. resolveFor reads the current ShapeScale
 * from the composer through KEY, and resolve switches on the slot's ordinal. Some slots return a
 * scale entry as it is, others return a copy with DEFAULT_CORNER in chosen positions, and slot 13
 * returns the plain rectangle shape.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class ActionStyleResolver {
    public static final LocalKey KEY = new LocalKey(new ResolverFactory(14));

    // Maps each slot, by ordinal, to a style from the shape scale.
    public static final ResolvedStyle resolve(final ShapeScale shapeScale, final ActionSlot actionSlot) {
        // An ordinal above 14 takes the default branch, which logs through Logger.unreachable and
        // returns null.
        return switch (actionSlot.ordinal()) {
            case 0 -> shapeScale.extraExtraLarge;
            case 1 -> shapeScale.extraLarge;
            case 2 -> shapeScale.extraLargeIncreased;
            case 3 -> withIndicator(shapeScale.extraLarge);
            case 4 -> shapeScale.extraSmall;
            case 5 -> withIndicator(shapeScale.extraSmall);
            case 6 -> NoStyle.INSTANCE;
            case 7 -> shapeScale.large;
            case 8 ->
                    IndicatedStyle.copy(shapeScale.large, IndicatorDefaults.DEFAULT_CORNER, null, null, IndicatorDefaults.DEFAULT_CORNER, 6);
            case 9 -> shapeScale.largeIncreased;
            case 10 ->
                    IndicatedStyle.copy(shapeScale.large, null, IndicatorDefaults.DEFAULT_CORNER, IndicatorDefaults.DEFAULT_CORNER, null, 9);
            case 11 -> withIndicator(shapeScale.large);
            case 12 -> shapeScale.medium;
            case 13 -> RectangleShapeKt.getRectangleShape();
            case 14 -> shapeScale.small;
            default -> {
                Logger.unreachable();
                yield null;
            }
        };
    }

    public static final ResolvedStyle resolveFor(final ActionSlot actionSlot, Composer composer) {
        return resolve((ShapeScale) composer.consume(KEY), actionSlot);
    }

    /**
     * Copies the style with DEFAULT_CORNER in the third and fourth positions and null in the first
     * two; slots 3, 5 and 11 use this. In each copy call, the final argument's set bits match the
     * null positions: 3 for the first two, 6 for the middle two, 9 for the first and fourth.
     */
    public static IndicatedStyle withIndicator(IndicatedStyle indicatedStyle) {
        return IndicatedStyle.copy(indicatedStyle, null, null, IndicatorDefaults.DEFAULT_CORNER, IndicatorDefaults.DEFAULT_CORNER, 3);
    }
}
