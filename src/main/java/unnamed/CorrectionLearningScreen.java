/*
 * Compose UI for correction-learning settings: a card whose subtitle follows the enabled flag, and
 * a row for one learned correction. The card's body is built from the state, the callbacks and a
 * remembered boolean that starts false. While that boolean is true, an extra block built on the
 * same flag is emitted after the card. Both composables fold per-argument change bits into a mask,
 * skip their body when nothing changed, and register a block that re-invokes them with the same
 * arguments on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;

public abstract class CorrectionLearningScreen {
    /**
     * Help section shared by the card: a fixed title and five explanatory paragraphs, built once
     * when the class initializes.
     */
    public static final SettingsSection settings;

    static {
        List paragraphs = CollectionUtils.listOf(new String[]{"When you fix a word in something you just dictated, using the VocaPhone keyboard, the keyboard notices the new spelling and suggests it here: \"Kathryne\" fixed to \"Katherine\", \"git hub\" to \"GitHub\".",
                "To see what you changed, the keyboard reads the text around the dictation as you edit it, for up to 20 seconds, until your next dictation, or until the keyboard closes. That text stays in memory on this phone and is never saved. Only the pair of words, what was heard and how you wrote it, is kept here.",
                "Only spelling fixes count: a name spelled another way, different capitals, or words joined into one. Rewording, and swapping one ordinary word for another, are ignored. Nothing is read in password, PIN or card fields, in fields that ask keyboards not to learn, such as incognito tabs, or in text that is not in English.",
                "Add puts the word in your dictionary, so dictation spells it your way and listens for it, and adds a replacement when dictation heard different letters. A name or term you fix the same way twice is added for you; remove it from the lists above if that was wrong.",
                "Turn learning off to stop all of this. Clear suggestions forgets every suggestion and dismissal; words already added stay until you remove them."});
        SettingsSection settingsSection = new SettingsSection();
        settingsSection.title = "Learning from your corrections";
        settingsSection.paragraphs = paragraphs;
        settings = settingsSection;
    }

    public static final void LearningSettingsCard(CorrectionLearningState correctionLearningState, LearningCallbacks learningCallbacks, UiComposer composer, int i) {
        String str;
        // A null state fails here with NullPointerException.
        correctionLearningState.getClass();
        composer.startRestartGroup(2113898593);
        int changedFlags;
        // Bits 1-3 of the mask describe the state argument, with 4 for changed and 2 for
        // unchanged; if the caller already set them (i & 6 nonzero), they are kept, and bit 8
        // selects changedInstance over changed.
        if ((i & 6) == 0) {
            changedFlags = i | (((i & 8) == 0 ? composer.changed(correctionLearningState) : composer.changedInstance(correctionLearningState)) ? 4 : 2);
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            // Bits 4-6 hold the same for the callbacks: 32 for changed and 16 for unchanged.
            changedFlags |= composer.changed(learningCallbacks) ? 32 : 16;
        }
        // (changedFlags & 19) equals 18 only when bit 0 is clear and both arguments report
        // unchanged (2 + 16); that is the only case passed as false, which lets the composer skip
        // the body.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            Object rememberedState = composer.rememberedValue();
            Object contextKey = Colors.EMPTY;
            // The composer returns the Colors.EMPTY sentinel for a slot that has not been filled
            // yet, so the false flag is created on first composition and reused afterwards.
            if (rememberedState == contextKey) {
                rememberedState = StateCells.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState mutableValue = (MutableState) rememberedState;
            if (correctionLearningState.enabled) {
                str = "Spellings you fixed after dictating with the VocaPhone keyboard.";
            } else {
                str = "Off. The keyboard does not look at your fixes.";
            }
            // Captures the state, callbacks and flag for the card's body; the fence publishes
            // these fields before the lambda is built.
            ActionsComposable actionsComposable = new ActionsComposable((byte) 4);
            actionsComposable.state = correctionLearningState;
            actionsComposable.extra = learningCallbacks;
            actionsComposable.actions = mutableValue;
            VarHandle.storeStoreFence();
            ComposableLambdaImpl3 composableLambda = Emitter.composableLambda(823826494, actionsComposable, composer);
            ActionHelper.card(null, "Suggested", str, settings, composableLambda, composer, 28720, 1);
            // Reading the state here subscribes this scope, so flipping the flag recomposes the
            // card.
            if (((Boolean) mutableValue.getValue()).booleanValue()) {
                // Each branch opens its own replace group with a distinct key, so switching the
                // flag swaps whole groups and the remembered slots that follow do not get
                // misaligned.
                composer.startReplaceGroup(-1951209376);
                Object rememberedValue = composer.rememberedValue();
                // Created once and remembered, so the same Action holding the flag is passed on
                // every recomposition.
                if (rememberedValue == contextKey) {
                    EnabledHolder enabledHolder = new EnabledHolder((byte) 24);
                    rememberedValue = enabledHolder;
                    enabledHolder.state = mutableValue;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue);
                }
                Action action = (Action) rememberedValue;
                ReplacementFilter replacementFilter = new ReplacementFilter((byte) 23);
                replacementFilter.callbacks = learningCallbacks;
                replacementFilter.state = mutableValue;
                VarHandle.storeStoreFence();
                ComposableLambdaImpl3 composableLambda2 = Emitter.composableLambda(-8302156, replacementFilter, composer);
                StateContent stateContent = new StateContent((byte) 16);
                stateContent.target = mutableValue;
                VarHandle.storeStoreFence();
                ak1.a(action, composableLambda2, null, Emitter.composableLambda(-1376762766, stateContent, composer), ContextOps.TOP_PADDING, ContextOps.BOTTOM_PADDING, null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1950470367);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets a block holding the original arguments and the
        // caller's i rather than the computed mask, so a later recomposition re-invokes the card
        // with the same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposableCall composableCall = new ComposableCall((byte) 12);
            composableCall.receiver = correctionLearningState;
            composableCall.argument = learningCallbacks;
            composableCall.changed = i;
            VarHandle.storeStoreFence();
            scopeUpdate.block = composableCall;
        }
    }

    public static final void CorrectionDetail(WordEntry correction, Action addToDictionary, Action forgetLearned, UiComposer composer, int i) {
        composer.startRestartGroup(1679662164);
        // Packs one change state per argument: correction in 4/2, addToDictionary in 32/16 and
        // forgetLearned in 256/128; the correction is checked with changed, while the two actions
        // use changedInstance.
        int changedFlags = i | (composer.changed(correction) ? 4 : 2) | (composer.changedInstance(addToDictionary) ? 32 : 16) | (composer.changedInstance(forgetLearned) ? 256 : 128);
        // 146 = 2 + 16 + 128 means all three arguments are unchanged; together with a clear bit 0
        // under mask 147, it is the only pattern passed as false.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            Modifier modifierPadded = b74.S(Modifier.Companion, 16.0f, 8.0f, 4.0f, 8.0f, 0);
            Alignment.Vertical centerAlignment = s11.b0;
            MeasurePolicy rowPolicy = ht2.a(wf.a, centerAlignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ay.O(composer, modifierPadded);
            ComposeUiNode.Companion.getClass();
            // Opens the row node: a fresh node is created while inserting, otherwise the existing
            // one is reused, and then its measure policy, locals, key hash and modifier are set in
            // that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 constructor = sj1.I0;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = s11.o0;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = s11.n0;
            NodeUpdater.set(setLocalMap, composer, localScope);
            Integer incomingValue = hash;
            Function2 setKeyHash = s11.p0;
            NodeUpdater.set(setKeyHash, composer, incomingValue);
            q02.J(composer);
            Function2 setModifier = s11.m0;
            NodeUpdater.set(setModifier, composer, materialized);
            // Weight 1 with fill lets the text column take all the width the two buttons leave.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy columnPolicy = wy.a(wf.f(2.0f), s11.d0, composer, 6);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ay.O(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localScope2);
            NodeUpdater.set(setKeyHash, composer, hash2);
            NodeUpdater.set(setModifier, composer, materialized2);
            String fixed = correction.to;
            ProvidableCompositionLocal typographyKey = st3.a;
            qn3.b(fixed, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((qt3) composer.consume(typographyKey)).j, composer, 0, 0, 131070);
            String heard = correction.from;
            int fixCount = correction.count;
            // The count suffix is added only when the correction was fixed more than once; with a
            // count of 1 the caption ends right after the quoted heard word.
            String string = StringFormatter.concat("Heard \"", heard, "\"", fixCount > 1 ? StringFormatter.numberBetween(fixCount, " \u00b7 fixed ", " times") : "");
            TextStyle captionStyle = ((qt3) composer.consume(typographyKey)).l;
            qn3.b(string, null, ((ny) composer.consume(py.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 0, 24576, 114682);
            // Closes the column, so the two buttons that follow become its siblings inside the
            // row.
            composer.end(true);
            // changedFlags >> 6 & 14 moves forgetLearned's bits into TextButton's first slot, so
            // 256 becomes 4 (changed) and 128 becomes 2.
            ButtonKt.TextButton(forgetLearned, null, false, null, null, null, null, null, null, ContextOps.START_PADDING, composer, changedFlags >> 6 & 14 | 0x30000000, 510);
            // Same for addToDictionary with a shift of 3: 32 becomes 4 and 16 becomes 2.
            ButtonKt.TextButton(addToDictionary, null, false, null, null, null, null, null, null, ContextOps.END_PADDING, composer, changedFlags >> 3 & 14 | 0x30000000, 510);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On recomposition this block re-runs the row with the same correction and both
            // actions.
            DetailBlock block = new DetailBlock((byte) 16);
            block.entry = correction;
            block.primary = addToDictionary;
            block.secondary = forgetLearned;
            VarHandle.storeStoreFence();
            scopeUpdate.block = block;
        }
    }
}
