/*
 * Runs one of three composable bodies on the given Composer, each reading the values it captured
 * in input, output and flagOne. Kind 0 builds a header node holding an icon and a nested text
 * node, then a BoxWithConstraints whose content is a new kind 1 instance carrying the same three
 * callbacks, then a caption. Kind 1 reads the available width and font scale and places the three
 * callbacks as action slots in one of two layouts. Any other kind remembers a click action built
 * by class name and shows an Undo text button with it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * One lambda class shared by three composable bodies; kind picks which one it runs.
 * The Undo button (the default kind), which nothing here builds, reaches another version's
 * UndoClickAction and Buttons.textButton by name (OtherVersion).
 */
public final class ComposableContent implements TripleFunction {
    /**
     * Kinds 0 and 1 cast this to the first Callback0. The default kind casts it to the StateHolder
     * that the undo action receives as state.
     */
    public Object input;
    /**
     * In kinds 0 and 1 this is the second Callback0. In the default kind it is the Callback1 that,
     * together with state, decides when the undo action is rebuilt.
     */
    public kotlin.Function output;
    /**
     * In kinds 0 and 1 this is the third Callback0. In the default kind it is a second StateHolder
     * stored on the undo action but not checked when deciding to rebuild it.
     */
    public Object flagOne;
    /**
     * Set once in the constructor. 0 and 1 select those branches of invoke, and every other value
     * selects the Undo branch.
     */
    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    /**
     * Takes a scope or modifier, the Composer and an Integer of change flags, and every branch
     * returns Unit. When shouldExecute returns false, a branch calls skipToGroupEnd and emits
     * nothing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = Modifier.Companion;
        // This value is OR-ed into the flags when the composer reports that the parameter changed;
        // 2 is used when it did not.
        int changedFlag = 4;
        Unit unit = Unit.INSTANCE;
        // Only the default branch reads this, as the false outcome of its flag test.
        boolean z = false;
        switch (this.kind) {
            case 0: {
                Callback0 callback0 = (Callback0) this.input;
                Callback0 callback02 = (Callback0) this.output;
                Callback0 callback03 = (Callback0) this.flagOne;
                ColumnScope scope = (ColumnScope) obj;
                Composer obj4 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // getClass serves only to throw a NullPointerException when the scope is null.
                scope.getClass();
                // Only bit 4 set with bit 0 clear makes the second argument false. For example,
                // flags 16 give (16 & 0x11) == 16, while flags 17 give 17 and pass true.
                if (obj4.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The outer node takes its measure policy from be2.a with vertical centering,
                    // and its children are the clipboard icon and the nested text node opened
                    // below.
                    MeasurePolicy valuePairRememberPair = be2.a(fe.f(10.0f), centerVertically, obj4, 54);
                    // The compound key hash, the current local map and the root modifier are read
                    // before the node starts, then written onto it by the setters that follow.
                    int iHashCode = Long.hashCode(obj4.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = obj4.currentCompositionLocalMap();
                    Modifier modifier2RootModifier = v6.a0(obj4, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNodeSetters.constructor;
                    // A fresh node is created through the constructor only while inserting. On
                    // recomposition useNode keeps the existing node, so the setters below update
                    // it in place.
                    obj4.startReusableNode();
                    if (obj4.inserting) {
                        obj4.createNode(nodeConstructor);
                    } else {
                        obj4.useNode();
                    }
                    Function2 nodeSetter = ComposeUiNodeSetters.setPair;
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, the no-op init, then the modifier. The nested node and both kind 1
                    // nodes repeat this order.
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
                    ny colorKey = r82.i(obj4);
                    ly1.d(com.cytavex.vocaphone.R.drawable.ic_clipboard, colorKey.a, obj4, 0);
                    // The nested node stacks the title and subtitle using top arrangement and
                    // horizontal centering, and it reuses the constructor and setters fetched for
                    // the outer node.
                    MeasurePolicy arrangement = wy.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), obj4, 0);
                    int iHashCode2 = Long.hashCode(obj4.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = obj4.currentCompositionLocalMap();
                    Modifier modifier2RootModifier2 = v6.a0(obj4, modifier);
                    obj4.startReusableNode();
                    if (obj4.inserting) {
                        obj4.createNode(nodeConstructor);
                    } else {
                        obj4.useNode();
                    }
                    Updater.set(nodeSetter, obj4, arrangement);
                    Updater.set(nodeSetter2, obj4, compositionLocalMapCurrentCompositionLocalMap2);
                    ep.t(iHashCode2, obj4, nodeSetter3, obj4, nodeInitializer);
                    Updater.set(setModifier, obj4, modifier2RootModifier2);
                    qt3 localFont = r82.j(obj4);
                    TextStyle titleStyle = localFont.h;
                    u23.b("Share your progress", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, obj4, 1572870, 0, 131006);
                    TextStyle bodyStyle = localFont.k;
                    u23.b("A polished card, ready to post", null, colorKey.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, obj4, 6, 0, 131066);
                    // These two endNode calls close the nested text node first and then the outer
                    // node. The box and caption that follow are therefore siblings of the outer
                    // node in the column scope.
                    obj4.endNode(true);
                    obj4.endNode(true);
                    Modifier modifierPadding = w73.f(modifier, 1.0f);
                    // The kind 1 instance gets the same three callbacks in the same order. The
                    // fence orders these field writes before the instance is wrapped by
                    // rememberLambda and handed to BoxWithConstraints.
                    ComposableContent actionsContent = new ComposableContent(1);
                    actionsContent.input = callback0;
                    actionsContent.output = callback02;
                    actionsContent.flagOne = callback03;
                    VarHandle.storeStoreFence();
                    BoxWithConstraintsKt.BoxWithConstraints(modifierPadding, null, false, (Function3) Composer.rememberLambda(-668797092, true, actionsContent, obj4), obj4, 3078, 6);
                    TextStyle captionStyle = localFont.l;
                    // The caption comes after the box and uses colorKey.f, the same color as the
                    // subtitle.
                    u23.b("X opens with your post and card ready. Share sends the card to any app and copies the post text, in case that app leaves it out.", null, colorKey.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, obj4, 6, 0, 131066);
                } else {
                    obj4.skipToGroupEnd();
                }
                return unit;
            }
            // This is the content of the BoxWithConstraints built by kind 0, and it receives that
            // box's scope as obj.
            case 1: {
                Callback0 callback0 = (Callback0) this.input;
                Callback0 callback02 = (Callback0) this.output;
                Callback0 callback03 = (Callback0) this.flagOne;
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                boxScope.getClass();
                // When neither bit 1 nor bit 2 is set, the scope's change state is filled in here.
                // For example, flags 16 with an unchanged scope become 18, and (18 & 0x13) == 18
                // then passes false to shouldExecute.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= !composer.changed(boxScope) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x13) != 18)) {
                    // maxWidth is read through Composer.callOn by method name, and fontScale comes
                    // from the LocalDensity composition local. For example, width 600 at font
                    // scale 2 gives 300, which is under 320, so the narrow branch runs. At scale
                    // 0.8 the divisor is raised to 1, so 600 stays wide.
                    float maxWidth = (Float) Composer.callOn(BoxWithConstraintsScope.class, boxScope, "getMaxWidth-D9Ej5fM");
                    float fontScale = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale();
                    // narrow space (scaled by font size) stacks the actions in a column
                    int narrow = maxWidth / (fontScale < 1.0F ? 1.0F : fontScale) < 320.0F ? 1 : 0;
                    // Each callback is wrapped in a ComposableSlots of kind 6, 7 or 8 and
                    // remembered as composable content, in the order input, output, flagOne. Both
                    // layouts iterate the list in that order.
                    ComposableSlots firstAction = new ComposableSlots(6);
                    firstAction.callback = callback0::invoke;
                    VarHandle.storeStoreFence();
                    Function3 firstContent = Composer.rememberLambda(201954184, true, firstAction, composer);
                    ComposableSlots secondAction = new ComposableSlots(7);
                    secondAction.callback = callback02::invoke;
                    VarHandle.storeStoreFence();
                    Function3 secondContent = Composer.rememberLambda(-1254458871, true, secondAction, composer);
                    ComposableSlots thirdAction = new ComposableSlots(8);
                    thirdAction.callback = callback03::invoke;
                    VarHandle.storeStoreFence();
                    Iterable iterable = java.util.Arrays.asList(new Function3[]{firstContent, secondContent, Composer.rememberLambda(1584095370, true, thirdAction, composer)});
                    // Each layout opens its own replace group under a distinct key, so the narrow
                    // and wide structures stay in separate groups.
                    if (narrow != 0) {
                        composer.startReplaceGroup(219759144);
                        // The narrow layout node takes its measure policy from wy.a with
                        // horizontal centering and is set up by the same create-or-reuse sequence
                        // as the nodes in kind 0.
                        MeasurePolicy arrangement = wy.a(fe.f(8.0F), Alignment.Companion.getCenterHorizontally(), composer, 6);
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rootModifier = v6.a0(composer, modifier);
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
                        // Every action receives the modifier from w73.f and flags 6.
                        for (Function3 action : (Iterable<Function3>) iterable) {
                            action.invoke(w73.f(modifier, 1.0F), composer, 6);
                        }
                        // These three endNode calls follow the two startReplaceGroup calls and the
                        // one startReusableNode above, so they must change together with that
                        // structure. The wide branch closes the same way.
                        composer.endNode(false);
                        composer.endNode(true);
                        composer.endNode(false);
                    } else {
                        // The wide layout node takes its measure policy from be2.a with top
                        // alignment.
                        composer.startReplaceGroup(219953452);
                        MeasurePolicy valuePair = be2.a(fe.f(10.0F), Alignment.Companion.getTop(), composer, 6);
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rootModifier = v6.a0(composer, modifier);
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
                        // Each action gets weight 1 with fill, so the three split the row width
                        // equally, a third each.
                        for (Function3 action : (Iterable<Function3>) iterable) {
                            action.invoke(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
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
            // The Undo branch takes a Modifier as obj and reads the two states and the callback
            // captured in the fields.
            default: {
                StateHolder state = (StateHolder) this.input;
                Callback1 callback1 = (Callback1) this.output;
                StateHolder otherState = (StateHolder) this.flagOne;
                Modifier it = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                it.getClass();
                // This fills in the change flags the same way as kind 1, here for the modifier.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= !composer2.changed(it) ? 2 : changedFlag;
                }
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 0x13) != 18 ? true : z)) {
                    // The action is rebuilt only when state or callback1 changed, or when nothing
                    // is remembered yet (EMPTY). Otherwise the remembered action is reused, so a
                    // change to otherState alone keeps the old one.
                    boolean changed = composer2.changed(state) | composer2.changed(callback1);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        // The action is constructed by class name with argument 1, and its three
                        // fields are set by name. The fence orders those writes before
                        // updateRememberedValue stores the object.
                        Object undoAction = OtherVersion.construct("unnamed.UndoClickAction", 1);
                        remembered = undoAction;
                        OtherVersion.set(undoAction, "callback", callback1);
                        OtherVersion.set(undoAction, "otherState", otherState);
                        OtherVersion.set(undoAction, "state", state);
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(remembered);
                    }
                    // The text button is called by name with the label Undo. The modifier's flags
                    // are shifted six places and masked with 0x380, then OR-ed with 6. For
                    // example, flags 4 give 256 after the mask and 262 after the OR.
                    OtherVersion.callStatic("unnamed.Buttons", "textButton", "Undo", remembered, it, false, false, composer2, iIntValue << 6 & 0x380 | 6, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
