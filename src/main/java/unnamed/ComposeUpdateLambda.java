/*
 * Holds the arguments of a composable call and replays that call when invoked with a Composer.
 * Selector 0 forwards to NumberUtils.inputField with contentValue as an InputState, and any other
 * selector forwards to BufferKt.decoratedField with contentValue as an InputValue. The caller must
 * fill the public fields before invoke. The second invoke argument is ignored. Both paths set the
 * lowest bit of the first changed-flags word before passing it through
 * KeyFlags.updateChangedFlags, and both return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeUpdateLambda
    implements SuspendFunction2
{
    public Modifier modifier;
    public MeasurePolicy measurePolicy;
    public ViewScope state;
    public ColorSet colors;
    public boolean enabled;
    public InteractionSource interactionSource;
    public ArrangementStrategy shape;
    public BorderSpec border;
    public Action0 content;
    public int changedFlags;
    public int changedFlags2;
    /**
     * Its runtime type must match the selector: InputState for 0, InputValue for anything else, or
     * the cast in invoke throws ClassCastException.
     */
    public Object contentValue;
    /**
     * Fixed at construction; only 0 is tested, so every other value takes the decoratedField path.
     */
    public final int selector;

    public ComposeUpdateLambda(final int selector)
    {
        this.selector = selector;
    }

  //----------------------------------------------------------------------
  // SuspendFunction2 Implementation
  //----------------------------------------------------------------------

    @Override
    public final Object invoke(
        final Object arg0,
        final Object arg1
    )
    {
        // Only arg0 is used, and it is cast to Composer; the same fields feed both targets, but in
        // a different argument order for each.
        return switch (selector) {

            case 0 -> invokeS(
                (InputState) contentValue,
                modifier,
                measurePolicy,
                state,
                shape,
                border,
                colors,
                enabled,
                interactionSource,
                content,
                (Composer) arg0,
                changedFlags,
                changedFlags2
            );

            default -> invokeSS(
                modifier,
                measurePolicy,
                (InputValue) contentValue,
                state,
                colors,
                enabled,
                interactionSource,
                shape,
                border,
                content,
                (Composer) arg0,
                changedFlags,
                changedFlags2
            );
        };
    }

  //----------------------------------------------------------------------

    private final Unit invokeS(
        final InputState value,
        final Modifier modifier,
        final MeasurePolicy measurePolicy,
        final ViewScope state,
        final ArrangementStrategy shape,
        final BorderSpec border,
        final ColorSet colors,
        final boolean enabled,
        final InteractionSource interactionSource,
        final Action0 content,
        final Composer composer,
        final int changedA,
        final int changedB
    )
    {
        // Only the first flags word goes through updateChangedFlags here; the second word is
        // passed unchanged, unlike the other path.
        NumberUtils.inputField(value, modifier, measurePolicy, state, shape, border, colors, enabled,
            interactionSource, content, composer, KeyFlags.updateChangedFlags(changedA | 1), changedB);
        return Unit.INSTANCE;
    }

  //----------------------------------------------------------------------

    private final Unit invokeSS(
        final Modifier modifier,
        final MeasurePolicy measurePolicy,
        final InputValue value,
        final ViewScope state,
        final ColorSet colors,
        final boolean enabled,
        final InteractionSource interactionSource,
        final ArrangementStrategy shape,
        final BorderSpec border,
        final Action0 content,
        final Composer composer,
        final int changedA,
        final int changedB
    )
    {
        // Both flag words go through KeyFlags.updateChangedFlags, and only the first also gets its
        // lowest bit set.
        BufferKt.decoratedField(modifier, measurePolicy, value, state, colors, enabled, interactionSource, shape,
            border, content, composer, KeyFlags.updateChangedFlags(changedA | 1),
            KeyFlags.updateChangedFlags(changedB));
        return Unit.INSTANCE;
    }

  //----------------------------------------------------------------------

}
