/*
 * Function2 that, when called with a composer, calls Recompose.recompose again with the content,
 * modifier, style state, label, colors and flags captured at construction, then returns Unit.
 * Every captured field is final, so each call replays the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends ByteCodedEnum implements Function2 {
    public final Object content;
    public final Modifier modifier;
    public final ValueSaver styleState;
    public final String label;
    public final ComposableLambdaImpl3 colors;
    public final int changedFlags;
    public final byte flags;

    public ContentLambda(Object content, Modifier modifier, ValueSaver styleState, String label, ComposableLambdaImpl3 colors, int changedFlags, int flags) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.styleState = styleState;
        this.label = label;
        this.colors = colors;
        this.changedFlags = changedFlags;
        // Only the low eight bits of the flags argument survive the narrowing.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The lowest bit of the stored changed flags is set before updateChangedFlags, and the
        // composer is the only value taken from the call.
        Recompose.recompose(content, modifier, styleState, label, colors, composer2, ChangeFlags.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }
}
