package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The correction-learning card's fixed composable pieces (Compose's singletons for its lambdas
 * without captures): the row buttons' labels and the clear dialog's title and text (ScreenContentLambda's).
 */
public final class ContextOps {
    /** The forget button's label. */
    public static final Function3 START_PADDING = new ComposableLambdaImpl3(-1281510377, false, label("Dismiss"));
    /** The add button's label. */
    public static final Function3 END_PADDING = new ComposableLambdaImpl3(1374305310, false, label("Add"));
    /** The clear dialog's title (ScreenContentLambda kind 28). */
    public static final ComposableLambdaImpl3 TOP_PADDING = new ComposableLambdaImpl3(-1913547035, false, new ScreenContentLambda((byte) 28));
    /** The clear dialog's text (ScreenContentLambda's default kind). */
    public static final ComposableLambdaImpl3 BOTTOM_PADDING = new ComposableLambdaImpl3(1402398660, false, new ScreenContentLambda((byte) 29));

    private ContextOps() {
    }

    /** A button's content (a row scope, the composer, the flags): the text alone. */
    static Function3 label(String text) {
        return (Function3) (scope, composer, changed) -> show(text, composer, (Integer) changed);
    }

    static Object show(String text, Object composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            qn3.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Compose's Modifier.offset(x, y) in dp (offset-VpY3zN4: its JVM name Java cannot spell). */
    public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y) {
        return (androidx.compose.ui.Modifier) Composer.callStatic(androidx.compose.foundation.layout.OffsetKt.class, "offset-VpY3zN4", modifier, x, y);
    }
}
