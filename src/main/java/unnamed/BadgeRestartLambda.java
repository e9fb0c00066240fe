package unnamed;

import kotlin.Unit;

/** Recomposes UiHelpers.tintedBadge with the same icon and colour. */
public final class BadgeRestartLambda implements zy0 {
    public int iconRes;
    public long color;

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        UiHelpersKt.tintedBadge(iconRes, color, Composer.of(composerArg), ChangeFlags.update(1));
        return Unit.INSTANCE;
    }
}
