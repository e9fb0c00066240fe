/*
 * Composable content lambda that runs text content. When the composer says its group must run, it
 * copies its twenty text-related fields into a fresh CapturedContent, wraps that in a composable
 * lambda and hands it to content together with the composer. The fields are read at each
 * composition, so changes made between compositions are picked up. When the group can be skipped,
 * nothing is copied and the composer skips it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class CapturedStateAction implements Action2 {

    public Action3 content;
    public TextStyleSpec style;
    public Modifier modifier;
    public byte minLines;
    public int maxLines;
    public boolean softWrap;
    public InlineParts inlineComposables;
    public TextLayoutOutcome layoutResult;
    public TextTransform textTransform;
    public StateCell firstState;
    public StateCell secondState;
    public StateCell thirdState;
    public StateCell fourthState;
    public BrushSpec appearance;
    public CaretAnimator caretAnimator;
    public boolean selectable;
    public SelectionSpring selectionSpringSpec;
    public TouchSlop touchSlopState;
    public Action1 measured;
    public BackgroundSpec explicitBackground;
    public ColorSpec color;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the changed flags is passed as it stands. The second argument is false only
        // when bits 0 and 1 equal exactly 2: for example, 6 gives 6 & 3 = 2 and so false, while 3
        // gives true.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            CapturedContent captured = new CapturedContent();
            captured.style = this.style;
            captured.modifier = this.modifier;
            captured.minLines = this.minLines;
            captured.maxLines = this.maxLines;
            captured.softWrap = this.softWrap;
            captured.inlineComposables = this.inlineComposables;
            captured.layoutResult = this.layoutResult;
            captured.textTransform = this.textTransform;
            captured.firstState = this.firstState;
            captured.secondState = this.secondState;
            captured.thirdState = this.thirdState;
            captured.fourthState = this.fourthState;
            captured.appearance = this.appearance;
            captured.caretAnimator = this.caretAnimator;
            captured.selectable = this.selectable;
            captured.selectionSpringSpec = this.selectionSpringSpec;
            captured.touchSlopState = this.touchSlopState;
            captured.measured = this.measured;
            captured.explicitBackground = this.explicitBackground;
            captured.color = this.color;
            // The fence keeps the twenty field stores ahead of handing captured on, so a thread
            // that receives it sees the fields set.
            VarHandle.storeStoreFence();
            // content receives the wrapped lambda, the same composer and a changed-flags value of
            // 6.
            this.content.invoke(Lambdas.composableLambda(-44346382, captured, composer), composer, 6);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
