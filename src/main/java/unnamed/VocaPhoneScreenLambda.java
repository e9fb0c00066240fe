/*
 * Renders one of three Compose content blocks chosen by variant, taking its inputs from the public
 * fields rather than from invoke's arguments, so those fields have to be filled before the
 * composer calls invoke. Each branch follows the same protocol: work out a changed mask, skip to
 * the group end when the composer allows, and otherwise emit content. Click handlers and list
 * content are cached with rememberedValue and updateRememberedValue, and they are rebuilt only
 * when one of their inputs reports a change. Variant 0 draws text and one button, variant 1 builds
 * one segment per engine label, and the default branch draws an empty-state box or a lazy list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;

// Composable content for the keyboard setup card (0), the speech engine selector (1) and the saved items list (other).
public final class VocaPhoneScreenLambda implements TripleFunction {
    public final int variant;
    /**
     * The meaning of these four fields depends on variant. For 0, arg1 is a Context, arg2 the
     * button label, flag chooses a filled or outlined button, and keyboardState is an
     * ImeSetupStatus. For 1, flag says whether the first segment is selected, keyboardState is the
     * mode payload, arg1 is a Callback1 and arg2 a Callback0. Otherwise keyboardState is the item
     * List, flag is enabled, and arg1 and arg2 are Callback1 actions.
     */
    public Object arg1;
    public Object arg2;
    public boolean flag;
    public Object keyboardState;

    public VocaPhoneScreenLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Value ORed into the changed mask when the composer reports the scope argument changed;
        // an unchanged scope contributes 2 instead.
        int changedBit = 4;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerSentinels.EMPTY;
        switch (this.variant) {
            case 0: {
                ImeSetupStatus status = (ImeSetupStatus) this.keyboardState;
                Context context = (Context) this.arg1;
                boolean primary = this.flag;
                String label = (String) this.arg2;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // For changed = 16, changed & 0x11 equals 16, so the second argument is false and
                // bit 0 is 0, which lets the composer skip the body.
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    CompositionLocal typographyKey = st3.a;
                    qn3.b("VocaPhone keyboard", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((qt3) composer.consume(typographyKey)).h, composer, 6, 0, 131070);
                    // Selected takes priority over enabled. For example, selected = false and
                    // enabled = true gives the "Choose" message, and both false gives the "Turn
                    // on" message.
                    String message = status.selected ? "VocaPhone is the selected keyboard."
                            : status.enabled ? "Choose VocaPhone from the keyboard list." : "Turn on the VocaPhone keyboard.";
                    Object bodyStyle = ((qt3) composer.consume(typographyKey)).k;
                    qn3.b(message, null, ((ny) composer.consume(py.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 131066);
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer sees the same sequence of calls each time.
                    boolean invalid = composer.changed(status) | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt when status or context changed, or on the first pass;
                    // otherwise the same DispatchTask2 instance is handed to the button again.
                    if (invalid || remembered == empty) {
                        DispatchTask2 saveAction = new DispatchTask2(3);
                        remembered = saveAction;
                        saveAction.first = status;
                        saveAction.second = context;
                        // Orders the field writes before the object is published through
                        // updateRememberedValue, so a reader cannot see the task with its fields
                        // unset.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    ContinuationCallback callback0 = (ContinuationCallback) remembered;
                    if (primary) {
                        // Each branch uses a different group key, so toggling primary swaps groups
                        // instead of reusing the other button's slots.
                        composer.startReplaceableGroup(-852935671);
                        ButtonKt.Button(callback0, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, null, buttonLabel(label), composer, 0, 508);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-852822521);
                        ButtonKt.OutlinedButton(callback0, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, null, buttonLabel(label), composer, 0, 508);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                boolean firstSelected = this.flag;
                Object mode = this.keyboardState;
                Callback1 onSelect = (Callback1) this.arg1;
                Callback0 onDone = (Callback0) this.arg2;
                Object rowScope = p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                List engineLabels = SpeechEngineScreens.engineLabels;
                // When the scope bits (mask 6) are unset, they are filled from the composer: for
                // example, changed = 0 with an unchanged rowScope gives dirty = 2, and 2 & 0x13 is
                // not 18, so content is emitted.
                int dirty = (changed & 6) == 0 ? changed | (!composer.changed(rowScope) ? 2 : changedBit) : changed;
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    Iterator iterator = engineLabels.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, which is reported through
                        // CollectionHelpers.throwIndexOverflow.
                        if (index < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) next;
                        boolean isFirst;
                        if (index == 0) {
                            isFirst = true;
                        } else {
                            isFirst = false;
                        }
                        // With firstSelected true only index 0 is selected; with false, each
                        // segment after index 0 is.
                        boolean selected = isFirst == firstSelected;
                        // Every loop iteration takes its own remembered slot in order, so the
                        // handler for each segment is keyed on mode, both callbacks and its own
                        // isFirst.
                        boolean invalid = composer.changedInstance(mode) | composer.changed(onSelect) | composer.changed(onDone) | composer.changedBoolean(isFirst);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The handler is constructed by class name through OtherVersion, and
                            // its fields are then set by name.
                            Object onChanged = OtherVersion.construct("unnamed.SwitchedTask", 2);
                            remembered = onChanged;
                            OtherVersion.set(onChanged, "mode", isFirst);
                            OtherVersion.set(onChanged, "payload", mode);
                            OtherVersion.set(onChanged, "target", onSelect);
                            OtherVersion.set(onChanged, "callback", onDone);
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        Object clickAction = remembered;
                        Object segmentDefaults = OtherVersion.staticField("unnamed.SegmentDefaults", "INSTANCE");
                        int size = engineLabels.size();
                        Object resolved = OtherVersion.callStatic("unnamed.ActionStyleResolver", "resolveFor", OtherVersion.staticField("unnamed.ShapeKeys", "segmentShapeKey"), composer);
                        Object td = resolved;
                        Object shape = td;
                        // Outer segments get square inner corners; middle segments use the plain shape.
                        if (size == 1) {
                            shape = td;
                        } else if (index == 0) {
                            shape = OtherVersion.callStatic("unnamed.TdStyle", "create", td, null, OtherVersion.staticField("unnamed.ComposeDefaults", "zeroCorner"), OtherVersion.staticField("unnamed.ComposeDefaults", "zeroCorner"), null, 9);
                        } else {
                            shape = index == size - 1 ? OtherVersion.callStatic("unnamed.TdStyle", "create", td, OtherVersion.staticField("unnamed.ComposeDefaults", "zeroCorner"), null, null, OtherVersion.staticField("unnamed.ComposeDefaults", "zeroCorner"), 6) : OtherVersion.staticField("unnamed.CollectionHelpers", "defaultShape");
                        }
                        Object labelContent = OtherVersion.construct("unnamed.SegmentLabel", 5);
                        OtherVersion.set(labelContent, "label", label);
                        VarHandle.storeStoreFence();
                        // dirty & 0xe forwards only the rowScope change bits to the segment call.
                        OtherVersion.callStatic("unnamed.SettingsRow", "segment", rowScope, selected, clickAction, shape, null, false, null, null, null, null,
                                ComposeLambdaFactory.G(1303578738, labelContent, composer), composer, dirty & 0xe);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List items = (List) this.keyboardState;
                boolean enabled = this.flag;
                Callback1 firstAction = (Callback1) this.arg1;
                Callback1 secondAction = (Callback1) this.arg2;
                Object scope = p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // The same scope dirty-bit computation as in variant 1.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(scope) ? 2 : changedBit;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The two outcomes use separate group keys, so moving between an empty and a
                    // non-empty list replaces the whole subtree.
                    if (items.isEmpty()) {
                        composer.startReplaceableGroup(1546738707);
                        Modifier boxModifier = (Modifier) OtherVersion.callStatic("unnamed.LayoutScaler", "applyTo", scope, OtherVersion.callStatic("unnamed.ComposeSpacing", "padding", modifier, 1.0F));
                        MeasurePolicy policy = (MeasurePolicy) OtherVersion.callStatic("unnamed.BoxLayout", "policy", OtherVersion.staticField("unnamed.Alignments", "center"), false);
                        // The key hash, local map and materialized modifier are gathered before
                        // the node starts, then written onto it together with the center policy.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        Function0 createNode = sj1.I0;
                        composer.startReusableNode();
                        // A node is created only while inserting; on later passes the node from
                        // the previous composition is reused and only updated.
                        if (composer.inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(s11.o0, composer, policy);
                        NodeUpdater.set(s11.n0, composer, locals);
                        Integer hashValue = keyHash;
                        NodeUpdater.set(s11.p0, composer, hashValue);
                        q02.J(composer);
                        NodeUpdater.set(s11.m0, composer, materialized);
                        OtherVersion.callStatic("unnamed.TextComposable", "text", "Nothing saved yet", null, OtherVersion.field(composer.consume((CompositionLocal) OtherVersion.staticField("unnamed.LocalColors", "colorsKey")), "hintText"), OtherVersion.callStatic("unnamed.TextUnits", "sp", 13), null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24582, 0, 262122);
                        // The first end call closes the box node opened by startReusableNode, and
                        // the second closes the group opened with key 1546738707.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1547175032);
                        // The list state is remembered, so scroll position is kept across
                        // recompositions of this content.
                        Object listState = composer.rememberedValue();
                        // Created once and not keyed on items or the callbacks, unlike the content
                        // below.
                        if (listState == empty) {
                            listState = OtherVersion.construct("unnamed.ListState");
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(listState);
                        }
                        Object listModifier = OtherVersion.callStatic("unnamed.LayoutScaler", "applyTo", scope, OtherVersion.callStatic("unnamed.ComposeSpacing", "padding", modifier, 1.0F));
                        Object padding = OtherVersion.construct("unnamed.PaddingSpec", 2.0F, 2.0F, 2.0F, 2.0F);
                        // Two identical 6.0F spacedBy arrangements are passed as separate
                        // arguments to lazyList.
                        Object spacing = OtherVersion.callStatic("unnamed.Arrangements", "spacedBy", 6.0F);
                        Object spacing1 = OtherVersion.callStatic("unnamed.Arrangements", "spacedBy", 6.0F);
                        // The list content is rebuilt when items, enabled or either action reports
                        // a change.
                        boolean invalid = composer.changedInstance(items) | composer.changedBoolean(enabled) | composer.changed(firstAction) | composer.changed(secondAction);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            Object content = OtherVersion.construct("unnamed.SavedListContent", 2);
                            remembered = content;
                            OtherVersion.set(content, "items", items);
                            OtherVersion.set(content, "enabled", enabled);
                            OtherVersion.set(content, "firstAction", firstAction);
                            OtherVersion.set(content, "secondAction", secondAction);
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        // lazyList receives the remembered list state, the padded scope modifier,
                        // 2.0F padding on all sides and the cached content object.
                        OtherVersion.callStatic("unnamed.LayoutHelpers", "lazyList", listState, listModifier, null, padding, spacing1, spacing, null, false, null, remembered, composer, 1772544, 916);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /** A button's content (kind 0's PrimaryButton / SecondaryButton, material3's buttons): the label alone. */
    static Function3 buttonLabel(String label) {
        // Each call wraps a new lambda under key -852935670. The lambda ignores its row and
        // changed arguments and draws only the label with default styling.
        return (Function3) Composer.lambda(-852935670, false, (Function3) (row, c, ch) -> {
            qn3.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return Unit.INSTANCE;
        });
    }
}
