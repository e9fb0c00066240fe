/*
 * Replays UiHelpersKt.actionButtons with the three stored callbacks when the composer calls g;
 * kind is stored but not read here.
 */
package unnamed;

import kotlin.Unit;

/** Kind 14: recomposes UiHelpers.actionButtons with the same three actions. */
public final class ActionRowRestartLambda implements zy0 {
    public final int kind;
    public Callback0 primary;
    public Callback0 secondary;
    public Callback0 tertiary;

    public ActionRowRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // changedArg is ignored; ChangeFlags.update(1) is passed instead.
        UiHelpersKt.actionButtons(primary, secondary, tertiary, Composer.of(composerArg), ChangeFlags.update(1));
        return Unit.INSTANCE;
    }
}
