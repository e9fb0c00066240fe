package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * One lambda class shared by three composable bodies; kind picks which one it runs.
 */
public final class ComposableContent implements TripleFunction {
    public Object input;
    public kotlin.Function output;
    public Object flagOne;
    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = Modifier.Companion;
        int changedFlag = 4;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.kind) {
            case 0: {
                Callback0 callback0 = (Callback0) this.input;
                Callback0 callback02 = (Callback0) this.output;
                Callback0 callback03 = (Callback0) this.flagOne;
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer obj4 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                scope.getClass();
                // The low bit forces execution; otherwise the body runs only when the changed bits
                // are not exactly 16, which means nothing relevant changed and the group can be
                // skipped.
                if (obj4.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // Row with 10dp spacing and centred vertically, holding the icon and the title
                    // column.
                    ValuePair valuePairRememberPair = ValuePairs.rememberPair(Dp.of(10.0f), centerVertically, obj4, 54);
                    int iHashCode = Long.hashCode(obj4.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = obj4.currentCompositionLocalMap();
                    Modifier modifier2RootModifier = Layouts.rootModifier(obj4, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNodeSetters.constructor;
                    // A reusable node is created when inserting for the first time and reused on
                    // recomposition; each startReusableNode must be matched by an endNode below.
                    obj4.startReusableNode();
                    if (obj4.inserting) {
                        obj4.createNode(nodeConstructor);
                    } else {
                        obj4.useNode();
                    }
                    Function2 nodeSetter = ComposeUiNodeSetters.setPair;
                    Updater.set(nodeSetter, obj4, valuePairRememberPair);
                    Function2 nodeSetter2 = ComposeUiNodeSetters.setLocalMap;
                    Updater.set(nodeSetter2, obj4, compositionLocalMapCurrentCompositionLocalMap);
                    Integer numValueOf = iHashCode;
                    Function2 nodeSetter3 = ComposeUiNodeSetters.setHash;
                    Updater.set(nodeSetter3, obj4, numValueOf);
                    Function1 nodeInitializer = ComposeUiNodeSetters.noOp;
                    Updater.init(obj4, nodeInitializer);
                    Function2 setModifier = ComposeUiNodeSetters.setModifier;
                    Updater.set(setModifier, obj4, modifier2RootModifier);
                    LocalKey colorKey = ColorsKeys.key;
                    // The icon takes the theme's primary color.
                    KeyFlags.icon(com.cytavex.vocaphone.R.drawable.ic_clipboard, ((ColorScheme) obj4.consume(colorKey)).primary, obj4, 0);
                    Arrangement arrangement = Columns.measurePolicy(Dp.spaced, Alignments.centerHorizontally, obj4, 0);
                    int iHashCode2 = Long.hashCode(obj4.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = obj4.currentCompositionLocalMap();
                    Modifier modifier2RootModifier2 = Layouts.rootModifier(obj4, modifier);
                    obj4.startReusableNode();
                    if (obj4.inserting) {
                        obj4.createNode(nodeConstructor);
                    } else {
                        obj4.useNode();
                    }
                    Updater.set(nodeSetter, obj4, arrangement);
                    Updater.set(nodeSetter2, obj4, compositionLocalMapCurrentCompositionLocalMap2);
                    // Same setter sequence as the row above, covering the hash, the init step and
                    // the modifier.
                    PathKt.applyKeyHash(iHashCode2, obj4, nodeSetter3, obj4, nodeInitializer);
                    Updater.set(setModifier, obj4, modifier2RootModifier2);
                    LocalKey localFont = LocalTheme.key;
                    TextStyle titleStyle = ((LocalTypography) obj4.consume(localFont)).titleStyle;
                    CoffeeViewScopeKt.text("Share your progress", null, 0L, 0L, Color.Unspecified, 0L, null, 0L, 0, false, 0, 0, titleStyle, obj4, 1572870, 0, 131006);
                    TextStyle bodyStyle = ((LocalTypography) obj4.consume(localFont)).bodyStyle;
                    CoffeeViewScopeKt.text("A polished card, ready to post", null, ((ColorScheme) obj4.consume(colorKey)).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, obj4, 6, 0, 131066);
                    // The first endNode closes the text column and the second closes the row; the
                    // order must mirror the starts.
                    obj4.endNode(true);
                    obj4.endNode(true);
                    Modifier modifierPadding = Spacing.padding(modifier, 1.0f);
                    // The three callbacks are passed to the action-row lambda; the fence publishes
                    // its fields before the lambda is shared.
                    ComposableContent actionsContent = new ComposableContent(1);
                    actionsContent.input = callback0;
                    actionsContent.output = callback02;
                    actionsContent.flagOne = callback03;
                    VarHandle.storeStoreFence();
                    // The box supplies its measured width so the action layout can adapt to it.
                    Layouts.constrainedBox(modifierPadding, null, ComposableLambdaKt.composableLambda(-668797092, actionsContent, obj4), obj4, 3078);
                    TextStyle captionStyle = ((LocalTypography) obj4.consume(localFont)).captionStyle;
                    CoffeeViewScopeKt.text("X opens with your post and card ready. Share sends the card to any app and copies the post text, in case that app leaves it out.", null, ((ColorScheme) obj4.consume(colorKey)).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, obj4, 6, 0, 131066);
                } else {
                    obj4.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Callback0 callback0 = (Callback0) this.input;
                Callback0 callback02 = (Callback0) this.output;
                Callback0 callback03 = (Callback0) this.flagOne;
                ConstrainedBoxScope boxScope = (ConstrainedBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boxScope.getClass();
                // If the caller gave no change info for the scope, set bit 4 when it changed or
                // bit 2 when it did not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= !composer.changed(boxScope) ? 2 : changedFlag;
                }
                // Here the skip mask is 0x13 and the unchanged pattern is 18.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x13) != 18)) {
                    float maxWidth = boxScope.getMaxWidth();
                    // Font scales below 1 are treated as 1, so small text never makes the space
                    // look wider. For example, 600 at scale 2 gives 300, which is under 320, so
                    // the actions stack.
                    float fontScale = ((Density) composer.consume(CompositionLocals.density)).fontScale();
                    // narrow space (scaled by font size) stacks the actions in a column
                    int narrow = maxWidth / (fontScale < 1.0F ? 1.0F : fontScale) < 320.0F ? 1 : 0;
                    // Each action lambda takes one callback; the fence runs before it is wrapped.
                    ActionLambda firstAction = new ActionLambda(6);
                    firstAction.callback = callback0;
                    VarHandle.storeStoreFence();
                    ComposableLambda firstContent = ComposableLambdaKt.composableLambda(201954184, firstAction, composer);
                    ActionLambda secondAction = new ActionLambda(7);
                    secondAction.callback = callback02;
                    VarHandle.storeStoreFence();
                    ComposableLambda secondContent = ComposableLambdaKt.composableLambda(-1254458871, secondAction, composer);
                    ActionLambda thirdAction = new ActionLambda(8);
                    thirdAction.callback = callback03;
                    VarHandle.storeStoreFence();
                    // Fixed order: first, second, then third action, in both layouts.
                    Iterable iterable = Lists.of(new TripleFunction[]{firstContent, secondContent, ComposableLambdaKt.composableLambda(1584095370, thirdAction, composer)});
                    if (narrow != 0) {
                        // The two layouts use different replace-group keys so switching between
                        // them swaps the groups cleanly.
                        composer.startReplaceGroup(219759144);
                        Arrangement arrangement = Columns.measurePolicy(Dp.of(8.0F), Alignments.centerHorizontally, composer, 6);
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rootModifier = Layouts.rootModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNodeSetters.setPair, composer, arrangement);
                        Updater.set(ComposeUiNodeSetters.setLocalMap, composer, localMap);
                        Integer hash = iHashCode;
                        Updater.set(ComposeUiNodeSetters.setHash, composer, hash);
                        Updater.init(composer, ComposeUiNodeSetters.noOp);
                        Updater.set(ComposeUiNodeSetters.setModifier, composer, rootModifier);
                        composer.startReplaceGroup(993817440);
                        for (TripleFunction action : (Iterable<TripleFunction>) iterable) {
                            // In a column every action gets the same padded modifier.
                            action.invoke(Spacing.padding(modifier, 1.0F), composer, 6);
                        }
                        // Closes the inner replace group, the node, and the outer replace group,
                        // in that order.
                        composer.endNode(false);
                        composer.endNode(true);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceGroup(219953452);
                        // In a row the actions sit 10dp apart and are aligned to the top.
                        ValuePair valuePair = ValuePairs.rememberPair(Dp.of(10.0F), Alignments.top, composer, 6);
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rootModifier = Layouts.rootModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNodeSetters.setPair, composer, valuePair);
                        Updater.set(ComposeUiNodeSetters.setLocalMap, composer, localMap);
                        Integer hash = iHashCode;
                        Updater.set(ComposeUiNodeSetters.setHash, composer, hash);
                        Updater.init(composer, ComposeUiNodeSetters.noOp);
                        Updater.set(ComposeUiNodeSetters.setModifier, composer, rootModifier);
                        composer.startReplaceGroup(1457728581);
                        for (TripleFunction action : (Iterable<TripleFunction>) iterable) {
                            // Each action gets weight 1 with fill, so the widths are split evenly.
                            action.invoke(new WeightElement(1.0F, true), composer, 0);
                        }
                        composer.endNode(false);
                        composer.endNode(true);
                        composer.endNode(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Undo button body; the remembered click action is rebuilt only when the state or
                // callback changes.
                StateHolder state = (StateHolder) this.input;
                Callback1 callback1 = (Callback1) this.output;
                StateHolder otherState = (StateHolder) this.flagOne;
                Modifier it = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                it.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= !composer2.changed(it) ? 2 : changedFlag;
                }
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 0x13) != 18 ? true : z)) {
                    // Uses a non-short-circuit or so that changed is called, and recorded, for
                    // both inputs.
                    boolean changed = composer2.changed(state) | composer2.changed(callback1);
                    Object remembered = composer2.rememberedValue();
                    // EMPTY means nothing is remembered yet on first composition.
                    if (changed || remembered == ComposerSentinel.EMPTY) {
                        UndoClickAction undoAction = new UndoClickAction(1);
                        remembered = undoAction;
                        undoAction.callback = callback1;
                        undoAction.otherState = otherState;
                        undoAction.state = state;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(remembered);
                    }
                    // Shifts the modifier's change bits into the slot the button expects.
                    Buttons.textButton("Undo", (Callback0) remembered, it, false, false, composer2, iIntValue << 6 & 0x380 | 6, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
