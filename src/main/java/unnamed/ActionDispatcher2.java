/*
 * Calls one of five composable helpers chosen by the variant byte. Each gets the stored modifier,
 * the content lambda and the changed flags, together with the UiComposer passed as the first
 * argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ActionDispatcher2 implements Callback2 {
    public final byte variant;
    /**
     * $action, $changed and $content are written after construction, so they must be set before
     * invoke runs.
     */
    public Modifier $action;
    public int $changed;
    public ComposableLambdaImpl3 $content;

    public ActionDispatcher2(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // ORing 1 into $changed sets bit 0 before updateChangedFlags, so a stored 4 is
                // passed as updateChangedFlags(5). The second argument is ignored.
                Recompose.recomposeFirst(this.$action, this.$content, (UiComposer) obj, ChangeFlags.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Recompose.recomposeSecond(this.$action, this.$content, (UiComposer) obj, ChangeFlags.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ThemedComponents.labeledContent(this.$action, this.$content, (UiComposer) obj, ChangeFlags.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                ActionContent.showFirst(this.$action, this.$content, (UiComposer) obj, ChangeFlags.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Every variant other than 0 to 3 reaches showSecond.
            default:
                ActionContent.showSecond(this.$action, this.$content, (UiComposer) obj, ChangeFlags.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
