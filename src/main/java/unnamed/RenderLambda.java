/*
 * Function2 whose mutable fields must be filled before it is invoked. Each call passes them, with
 * the composer and the stored flags with their low bit set, to RenderHelper.render and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public ContentPainter node;
    public String label;
    public Modifier modifier;
    public long size;
    public int flags;
    public byte minSize;

    @Override
    public final Object invoke(Object composer, Object changed) {
        RenderHelper.render(this.node, this.label, this.modifier, this.size, (Composer) composer, ChangeFlags.updateChangedFlags(this.flags | 1), this.minSize);
        return Unit.INSTANCE;
    }
}
