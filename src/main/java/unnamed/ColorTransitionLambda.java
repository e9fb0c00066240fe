/*
 * Renders a color transition whose container, content and border colors come from one of three
 * sets in checkedContainer. Two flags pick the set, and the colors go with the other fields to
 * TransitionKt.colorTransition.
 */
package unnamed;

import kotlin.Unit;

public final class ColorTransitionLambda implements BinaryAction {
    public TransitionColors checkedContainer;
    public boolean checkedContent;
    public boolean checkedIcon;
    public ComposableLambda trailingContent;
    public TextStyle containerColor;
    public BinaryAction contentColor;
    public ViewScope borderColor;
    public float disabledContainer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags of 2 give (2 & 3) == 2, so false is passed as the second argument and bit 0 is 0.
        // When shouldExecute returns false, skipToGroupEnd runs instead of the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // checkedIcon false picks the disabled colors. Otherwise checkedContent false picks
            // the plain colors and true picks the checked ones. For example, true and false give
            // containerColor, contentColor and borderColor.
            TransitionKt.colorTransition(this.trailingContent, this.containerColor, !this.checkedIcon ? this.checkedContainer.disabledContainer : !this.checkedContent ? this.checkedContainer.containerColor : this.checkedContainer.checkedContainer, this.contentColor, !this.checkedIcon ? this.checkedContainer.disabledContent : !this.checkedContent ? this.checkedContainer.contentColor : this.checkedContainer.checkedContent, !this.checkedIcon ? this.checkedContainer.disabledBorder : !this.checkedContent ? this.checkedContainer.borderColor : this.checkedContainer.checkedBorder, this.disabledContainer, this.borderColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
