/*
 * Draws one chip of a FlowRow for the color type at the given index of colorList. The chip's
 * container color is read from the LocalColors composition local: selectedColor when the type
 * equals selectedType, unselectedColor otherwise. A click callback capturing chipModifier and the
 * type is remembered and rebuilt only when either changes. A fresh label lambda is built on every
 * run, wrapped through composableLambda, and passed to ChipButtons.chip with a rounded shape.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ColorChipLambda implements SuspendFunction4 {
    public java.util.List colorList;
    public Object selectedType;
    public Action0 chipModifier;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.layout.FlowRowScope $this$FlowRow = (androidx.compose.foundation.layout.FlowRowScope) p1;
        int index = ((Number) p2).intValue();
        Composer $composer = (Composer) p3;
        int $changed = ((Number) p4).intValue();
        Action0 chipModifier = this.chipModifier;
        int $dirty;
        // Unless the caller already supplied change bits for the scope, ask the composer: 4 marks
        // it changed, 2 unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$FlowRow) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same check for index uses the next bit pair: 32 changed, 16 unchanged.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInt(index) ? 32 : 16;
        }
        // The body runs only when something changed or a recompose is forced; otherwise
        // skipToGroupEnd keeps the previous output.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Enum colorType = (Enum) colorList.get(index);
            $composer.startGroup(283910146);
            Object shape = OtherVersion.callStatic("unnamed.ShapeFactory", "roundedCorner", 8.0f);
            long containerColor;
            // Reference comparison is enough here, since each enum constant is a single instance.
            if (colorType == selectedType) {
                $composer.startGroup(284000076);
                containerColor = (Long) OtherVersion.field($composer.consume((androidx.compose.runtime.CompositionLocal) OtherVersion.staticField("unnamed.LocalColors", "INSTANCE")), "selectedColor");
                $composer.endGroup(false);
            } else {
                $composer.startGroup(284087496);
                containerColor = (Long) OtherVersion.field($composer.consume((androidx.compose.runtime.CompositionLocal) OtherVersion.staticField("unnamed.LocalColors", "INSTANCE")), "unselectedColor");
                $composer.endGroup(false);
            }
            // A non-short-circuit | makes both changed calls run every time, so each keeps its
            // remembered slot in step.
            boolean selectChanged = $composer.changed(chipModifier) | $composer.changedInt(colorType.ordinal());
            Object onClickSlot = $composer.rememberedValue();
            // EMPTY means nothing has been remembered at this position yet, so the first run
            // always builds the callback.
            if (selectChanged || onClickSlot == ComposeDefaults.EMPTY) {
                Object lambda = OtherVersion.construct("unnamed.TypeSelectLambda", 1);
                onClickSlot = lambda;
                OtherVersion.set(lambda, "onSelect", chipModifier);
                OtherVersion.set(lambda, "type", colorType);
                // The fence orders the field writes before the lambda is handed to the composer,
                // so later readers see both fields set.
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(onClickSlot);
            }
            Callback0 onClick = (Callback0) onClickSlot;
            // Unlike onClick, the label lambda is not remembered and is rebuilt on every
            // execution.
            Object label = OtherVersion.construct("unnamed.ChipLabelLambda", 6);
            OtherVersion.set(label, "type", colorType);
            VarHandle.storeStoreFence();
            OtherVersion.callStatic("unnamed.ChipButtons", "chip", onClick, null, false, shape, containerColor, 0L, 0.0f, null, null, OtherVersion.callStatic("unnamed.CompositionUtils", "composableLambda", -58554919, label, $composer), $composer, 0, 998);
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
