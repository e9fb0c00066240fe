/*
 * A placement callback that places each placeable together with the measurable at the same index.
 * All of them share one layout direction, one pair of start and end insets, and one alignment.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class PlaceableArrayAction implements Action0 {
    public Placeable[] placeables;
    public List measurables;
    public Density layoutDirectionSource;
    public Spacing startInsets;
    public Spacing endInsets;
    public Alignment alignment;

    @Override
    public final Object invoke(Object o) {
        PlacementScope placementScope = (PlacementScope) o;
        int i = 0;
        // measurables must have at least as many entries as placeables, or get(i) throws.
        for (Placeable placeable : placeables) {
            placeable.getClass();
            PlaceableKt.placeChild(placementScope, placeable, (Measurable) measurables.get(i), layoutDirectionSource.getLayoutDirection(), startInsets.value, endInsets.value, alignment.value);
            i++;
        }
        return Unit.INSTANCE;
    }
}
