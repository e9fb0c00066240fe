/*
 * Composable content lambda with three behaviours chosen by the kind byte, each reading its inputs
 * from the shared size and content fields. Kind 0 draws an empty box, and wraps it in a fixed-size
 * Box layout node only when a size is packed into size. Kind 1 emits a centered Box node and calls
 * a captured composable inside it with the wrapped size value. Any other kind forwards the packed
 * value and a Function2 to ChangeFlags.render.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    /**
     * Fixed at construction and selects the branch that invoke runs; every value other than 0 and
     * 1 takes the default branch.
     */
    private final byte kind;
    /**
     * The meaning depends on kind: a packed width and height for kind 0, the value handed wrapped
     * to the child lambda for kind 1, and the value passed to ChangeFlags.render otherwise.
     * content is cast to Modifier, ComposableLambdaImpl3 or Function2 in the same order.
     */
    public long size;
    public Object content;

    public ContentLambda8(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        DefaultLocalProvider nodeFactory = NodeDefaults.nodeFactory;
        Object unit = Unit.INSTANCE;
        Composer composer = (Composer) arg;
        int intValue = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                long sizeValue = this.size;
                Modifier argType = (Modifier) this.content;
                // The low bit of changed, and whether its low two bits differ from 2, go to
                // shouldExecute. When it declines, skipToGroupEnd keeps this group's previous
                // output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // 0x7FC000007FC00000: both halves NaN, i.e. no size given
                    if (sizeValue != 9205357640488583168L) {
                        // The sized and unsized branches open replace groups with different keys,
                        // so switching between them replaces the group's content instead of
                        // reusing it.
                        composer.startReplaceGroup(-1244013944);
                        // Width and height are both unpacked from the same long, and the remaining
                        // arguments are passed through as given.
                        Modifier sized = Sizes.size(argType, PackedSize.width(sizeValue), PackedSize.height(sizeValue), 0.0f, 0.0f, 12);
                        MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(VerifiedFileTools.startAlignment, false);
                        int hashCode = Long.hashCode(composer.keyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier wrapped = ListUtils.materializeModifier(composer, sized);
                        // The node is created when the composer is inserting and reused otherwise.
                        // It must exist before the setters below write measure policy, locals, key
                        // hash and modifier into it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ContentRenderer.set(VerifiedFileTools.setMeasurePolicy, composer, measurePolicy);
                        ContentRenderer.set(VerifiedFileTools.setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        ContentRenderer.set(VerifiedFileTools.setKeyHash, composer, keyHash);
                        ContentRenderer.updateKeyHash(composer);
                        ContentRenderer.set(VerifiedFileTools.setModifier, composer, wrapped);
                        // The empty box gets no modifier of its own because the size is already
                        // applied to the wrapping node.
                        EmptyBox.content(null, composer, 0, 1);
                        // end(true) closes the reusable node and end(false) closes the replace
                        // group, matching the order in which they were opened.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        // With no size, the caller's modifier goes straight to the empty box and
                        // no wrapping node is emitted.
                        EmptyBox.content(argType, composer, 0, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposableLambdaImpl3 composableLambda = (ComposableLambdaImpl3) this.content;
                long colorValue = this.size;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(VerifiedFileTools.centerAlignment, false);
                    int boxHashCode = Long.hashCode(composer.keyHash);
                    CompositionLocals boxLocals = composer.currentLocals();
                    Modifier boxModifier = ListUtils.materializeModifier(composer, Palette.empty);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentRenderer.set(VerifiedFileTools.setMeasurePolicy, composer, boxPolicy);
                    ContentRenderer.set(VerifiedFileTools.setLocals, composer, boxLocals);
                    Integer boxKeyHash = boxHashCode;
                    ContentRenderer.set(VerifiedFileTools.setKeyHash, composer, boxKeyHash);
                    ContentRenderer.updateKeyHash(composer);
                    ContentRenderer.set(VerifiedFileTools.setModifier, composer, boxModifier);
                    // The captured lambda runs inside the new node, receiving size wrapped by
                    // Constants.wrap and 0 as its changed flags.
                    composableLambda.invoke(Constants.wrap(colorValue), composer, 0);
                    // Only the node is closed here because this branch opens no replace group.
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                long packed = this.size;
                Function2 content = (Function2) this.content;
                // The composer's own changed bits are not forwarded; ChangeFlags.update(1) is
                // passed instead.
                ChangeFlags.render(packed, content, composer, ChangeFlags.update(1));
                return unit;
        }
    }
}
