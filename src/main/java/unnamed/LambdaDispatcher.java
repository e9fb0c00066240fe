/*
 * Runs one of several small three-argument function bodies, picked by the caseId byte, against the
 * object held in captured. The single invoke method switches on caseId and casts captured and the
 * three arguments to the types that branch expects. Depending on the branch, it returns Unit, a
 * Boolean, a Modifier or a lookup result. Rendering branches share one gate: they ask the composer
 * whether to draw, and skip the group otherwise. Branches 6 and 9 keep remembered values in
 * composer slots, so their slot reads and writes must run in a fixed order on every call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Shared body for several small lambdas; {@code caseId} selects which one runs.
 */
public final class LambdaDispatcher implements ContentFunction {
    /**
     * Chooses the branch of invoke. Values 0 to 11 have their own case; any other value falls to
     * the default, which treats captured as an ArrayList.
     */
    public final byte caseId;
    /**
     * The object the selected branch casts and works on. The ModelGuidanceResult constructor fills
     * it, but the byte constructor leaves it null. Every branch reads it, so it has to be assigned
     * before invoke runs.
     */
    public Object captured;

    /**
     * Fixes caseId to 4, the branch that renders the no-matching-model message from this result.
     */
    public LambdaDispatcher(ModelGuidanceResult result) {
        this.caseId = 4;
        this.captured = result;
    }

    public LambdaDispatcher(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Stays null unless branch 10 gets a lookup hit, so a miss returns null.
        DictationResult dictationResult = null;
        byte id = this.caseId;
        // Only branch 1 returns this, and every path through that branch overwrites the initial
        // true.
        boolean handled = true;
        Object target = this.captured;
        // The composer's marker for a slot that has never been stored, compared against
        // cachedValue in branches 6 and 9.
        EmptySlot empty = ComposerSlots.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean selectionChanged = false;
        switch (id) {
            case 0:
                // Forwards the Throwable given as first argument to the captured invoker.
                TaggedInvoker invoker = (TaggedInvoker) target;
                Throwable cause = (Throwable) first;
                invoker.invoke(cause);
                return unit;
            case 1:
                TextSelectionHandler selectionHandler = (TextSelectionHandler) target;
                // Arguments are the new start, the new end and a flag. When the flag is false,
                // both offsets first go through offsetMapper.mapOffset. Returns true only when a
                // new selection was pushed through onValueChange, and false when the handler is
                // inactive.
                int intValue = ((Number) first).intValue();
                int intValue2 = ((Number) second).intValue();
                boolean booleanValue = ((Boolean) third).booleanValue();
                if (!booleanValue) {
                    intValue = selectionHandler.offsetMapper.mapOffset(intValue);
                }
                if (!booleanValue) {
                    intValue2 = selectionHandler.offsetMapper.mapOffset(intValue2);
                }
                if (selectionHandler.active) {
                    long packed = selectionHandler.selectionState.selection;
                    int sentinel = TextRanges.SENTINEL;
                    // The selection is packed as start in the high and end in the low 32 bits.
                    int start = (int) (packed >> 32);
                    int end = (int) (packed & 4294967295L);
                    // A request equal to the current range changes nothing and returns false.
                    // Example: packed (3L << 32) | 7 gives start 3 and end 7, so a request for (3,
                    // 7) returns false.
                    if (intValue != start || intValue2 != end) {
                        // Both offsets must lie in 0..text length inclusive. A range outside that
                        // hides the toolbar, clears the handle mode and returns false without
                        // changing the value.
                        if (Math.min(intValue, intValue2) >= 0 && Math.max(intValue, intValue2) <= selectionHandler.selectionState.annotated.text.length()) {
                            // A flagged request or a collapsed range such as (5, 5) is handled as
                            // a cursor move, with the toolbar hidden and handles off. A real range
                            // such as (2, 6) starts selection mode instead.
                            if (booleanValue || intValue == intValue2) {
                                CursorController cursorController = selectionHandler.cursorController;
                                cursorController.setToolbarVisible(false);
                                cursorController.setHandleMode(HandleMode.None);
                            } else {
                                selectionHandler.cursorController.beginSelection(true);
                            }
                            // Both in-range paths publish the new range, packed by RangePacker,
                            // with the current annotated text and a null third field.
                            selectionHandler.inputState.onValueChange.invoke(new SelectionEntry(selectionHandler.selectionState.annotated, RangePacker.pack(intValue, intValue2), null));
                            selectionChanged = true;
                        } else {
                            CursorController cursorController2 = selectionHandler.cursorController;
                            cursorController2.setToolbarVisible(false);
                            cursorController2.setHandleMode(HandleMode.None);
                        }
                        handled = selectionChanged;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 2:
                // Composable body taking scope, composer and an int of flags; branches 4, 8, 11
                // and the default use the same shape and gate.
                SessionState sessionState = (SessionState) target;
                Scope scope = (Scope) first;
                UiComposer composer = (UiComposer) second;
                int intValue3 = ((Number) third).intValue();
                scope.getClass();
                // Draws only when shouldRender agrees. It gets bit 0 of the flags, plus false only
                // when bit 4 is set and bit 0 clear: 16 gives (0, false), 17 gives (1, true), 0
                // gives (0, true). A false answer skips the group and returns Unit with nothing
                // drawn.
                if (!composer.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer.skipGroup();
                    return unit;
                }
                // Renders the session's current display text as one text element with no explicit
                // style.
                Text.render(sessionState.displayText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            case 3:
                Modifier argType = (Modifier) target;
                StateEntry previousEntry = (StateEntry) first;
                StateEntry nextEntry = (StateEntry) second;
                // Only the second entry's bits reach the captured target.
                argType.set(Bits.of(nextEntry.bits));
                return unit;
            case 4:
                ModelGuidanceResult modelGuidanceResult = (ModelGuidanceResult) target;
                Scope scope2 = (Scope) first;
                UiComposer composer2 = (UiComposer) second;
                int intValue4 = ((Number) third).intValue();
                scope2.getClass();
                if (!composer2.shouldRender(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer2.skipGroup();
                    return unit;
                }
                // Builds the heading from the intent's language name, as described by
                // LanguageLabels, between two fixed phrases.
                String message = StringConcat.concat("No model on this phone matches ", LanguageLabels.describe(modelGuidanceResult.intent.name), ".");
                TypographyKey typographyKey = TypographyResolver.LOCAL_TYPOGRAPHY;
                // The heading uses titleSmall from the local typography. The explanatory line
                // below uses bodySmall and the secondary text color from Palette.COLORS.
                Text.render(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer2.readLocal(typographyKey)).titleSmall, composer2, 0, 0, 131070);
                TextStyleSpec bodyStyle = ((TypographySet) composer2.readLocal(typographyKey)).bodySmall;
                Text.render("Choose another language or use your self-hosted gateway. Browse shows models that need a different language or setup.", null, ((Dimens) composer2.readLocal(Palette.COLORS)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 6, 0, 131066);
                return unit;
            case 5:
                GroupMembershipChecker groupMembershipChecker = (GroupMembershipChecker) target;
                // Releases the captured checker by resetting its owner to null and then unlocking.
                // Keep this order so that no owner is recorded by the time the lock is released.
                GroupMembershipChecker.OWNER.set(groupMembershipChecker, null);
                groupMembershipChecker.unlock(null);
                return unit;
            case 6:
                Failure failure = (Failure) target;
                Modifier modifier = (Modifier) first;
                UiComposer composer3 = (UiComposer) second;
                ((Number) third).intValue();
                // Opens a group that endGroup closes before returning. The three slots below
                // belong to this group and must be read in this order on every call, because each
                // cachedValue call reads the next slot.
                composer3.startGroup(-1914520728);
                ScreenDensity density = (ScreenDensity) composer3.readLocal(CompositionLocals.LOCAL_DENSITY);
                Object cached = composer3.cachedValue();
                if (cached == empty) {
                    // First slot: a mutable offset state starting at 0, created once and reused on
                    // later calls.
                    cached = StateFactory.mutableOf(PackedOffset.of(0L));
                    composer3.storeValue(cached);
                }
                MutableState mutableValue = (MutableState) cached;
                boolean instanceChanged = composer3.instanceChanged(failure);
                Object cached2 = composer3.cachedValue();
                // Second slot: the action holder is rebuilt when the captured failure is a
                // different instance or the slot is empty. Otherwise the stored holder is reused.
                if (instanceChanged || cached2 == empty) {
                    ActionHolder actionHolder = new ActionHolder((byte) 12);
                    actionHolder.target = failure;
                    actionHolder.mutable = mutableValue;
                    // The fence orders the field writes above before the holder is stored, so a
                    // reader of the slot sees them set.
                    VarHandle.storeStoreFence();
                    composer3.storeValue(actionHolder);
                    cached2 = actionHolder;
                }
                Action action = (Action) cached2;
                boolean densityChanged = composer3.valueChanged(density);
                Object cached3 = composer3.cachedValue();
                // Third slot: the callback captures the density and the shared state, so it is
                // rebuilt whenever the density value changes.
                if (densityChanged || cached3 == empty) {
                    CaptureLambda captureLambda = new CaptureLambda((byte) 0);
                    captureLambda.target = density;
                    captureLambda.state = mutableValue;
                    VarHandle.storeStoreFence();
                    composer3.storeValue(captureLambda);
                    cached3 = captureLambda;
                }
                UnaryFunction callback = (UnaryFunction) cached3;
                GestureConfig gestureConfig = GestureDefaults.DEFAULT;
                ArrayBuilder builder = new ArrayBuilder((byte) 0);
                builder.action = action;
                builder.callback = callback;
                VarHandle.storeStoreFence();
                // Chains the action and callback onto the incoming modifier; the chained modifier
                // is this branch's return value.
                Modifier result = CollectionUtils.then(modifier, builder);
                composer3.endGroup(false);
                return result;
            case 7:
                ((SurfaceSnapshot) target).dispose();
                return unit;
            case 8:
                Metric metric = (Metric) target;
                Scope scope3 = (Scope) first;
                UiComposer composer4 = (UiComposer) second;
                int intValue5 = ((Number) third).intValue();
                scope3.getClass();
                if (!composer4.shouldRender(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer4.skipGroup();
                    return unit;
                }
                // Draws the icon, then three text lines. The label uses labelLarge with the
                // secondary color, the value uses headlineSmall with emphasized weight, and the
                // caption uses bodySmall with the secondary color.
                ContentRenderer.drawIcon(metric.icon, metric.accent, composer4, 0);
                TypographyKey typographyKey2 = TypographyResolver.LOCAL_TYPOGRAPHY;
                TextStyleSpec labelStyle = ((TypographySet) composer4.readLocal(typographyKey2)).labelLarge;
                TypographyKey colorsKey = Palette.COLORS;
                Text.render(metric.label, null, ((Dimens) composer4.readLocal(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer4, 0, 24960, 110586);
                TextStyleSpec valueStyle = ((TypographySet) composer4.readLocal(typographyKey2)).headlineSmall;
                Text.render(metric.value, null, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer4, 1572864, 24960, 110526);
                TextStyleSpec captionStyle = ((TypographySet) composer4.readLocal(typographyKey2)).bodySmall;
                Text.render(metric.caption, null, ((Dimens) composer4.readLocal(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer4, 0, 0, 131066);
                return unit;
            case 9:
                CursorController cursorTarget = (CursorController) target;
                Modifier modifier2 = (Modifier) first;
                UiComposer composer5 = (UiComposer) second;
                ((Number) third).intValue();
                // Same slot layout and order as branch 6, with a different group key and the
                // captured cursor controller as target. The holder and callback use kinds 24 and 2
                // instead of 12 and 0.
                composer5.startGroup(1980580247);
                ScreenDensity density2 = (ScreenDensity) composer5.readLocal(CompositionLocals.LOCAL_DENSITY);
                Object cached4 = composer5.cachedValue();
                if (cached4 == empty) {
                    cached4 = StateFactory.mutableOf(PackedOffset.of(0L));
                    composer5.storeValue(cached4);
                }
                MutableState mutableValue2 = (MutableState) cached4;
                boolean instanceChanged2 = composer5.instanceChanged(cursorTarget);
                Object cached5 = composer5.cachedValue();
                if (instanceChanged2 || cached5 == empty) {
                    ActionHolder actionHolder2 = new ActionHolder((byte) 24);
                    actionHolder2.target = cursorTarget;
                    actionHolder2.mutable = mutableValue2;
                    VarHandle.storeStoreFence();
                    composer5.storeValue(actionHolder2);
                    cached5 = actionHolder2;
                }
                Action action2 = (Action) cached5;
                boolean densityChanged2 = composer5.valueChanged(density2);
                Object cached6 = composer5.cachedValue();
                if (densityChanged2 || cached6 == empty) {
                    CaptureLambda captureLambda2 = new CaptureLambda((byte) 2);
                    captureLambda2.target = density2;
                    captureLambda2.state = mutableValue2;
                    VarHandle.storeStoreFence();
                    composer5.storeValue(captureLambda2);
                    cached6 = captureLambda2;
                }
                UnaryFunction callback2 = (UnaryFunction) cached6;
                GestureConfig gestureConfig2 = GestureDefaults.DEFAULT;
                ArrayBuilder builder2 = new ArrayBuilder((byte) 0);
                builder2.action = action2;
                builder2.callback = callback2;
                VarHandle.storeStoreFence();
                Modifier result2 = CollectionUtils.then(modifier2, builder2);
                composer5.endGroup(false);
                return result2;
            case 10:
                VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) target;
                String text = (String) first;
                Set set = (Set) second;
                boolean booleanValue2 = ((Boolean) third).booleanValue();
                int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                // These getClass calls throw a NullPointerException for a null text, set or
                // completion index before any lookup runs.
                text.getClass();
                set.getClass();
                CompletionIndex completionIndex = service.components().completionIndex;
                completionIndex.getClass();
                LookupResult lookup = completionIndex.lookup(text, set, 400L, booleanValue2);
                // A null lookup passes through as a null return. A hit is copied into a new
                // DictationResult holding its text and complete flag.
                if (lookup != null) {
                    String lookupText = lookup.text;
                    boolean complete = lookup.complete;
                    lookupText.getClass();
                    dictationResult = new DictationResult();
                    dictationResult.text = lookupText;
                    dictationResult.complete = complete;
                    VarHandle.storeStoreFence();
                }
                return dictationResult;
            case 11:
                VoiceAction voiceAction = (VoiceAction) target;
                RowLayoutScope rowScope = (RowLayoutScope) first;
                UiComposer composer6 = (UiComposer) second;
                int intValue6 = ((Number) third).intValue();
                rowScope.getClass();
                if (!composer6.shouldRender(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.skipGroup();
                    return unit;
                }
                // Shows the voice action's kind in labelLarge.
                Text.render(voiceAction.kind, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((TypographySet) composer6.readLocal(TypographyResolver.LOCAL_TYPOGRAPHY)).labelLarge, composer6, 0, 24576, 114686);
                return unit;
            default:
                ArrayList arrayList = (ArrayList) target;
                RowLayoutScope rowScope2 = (RowLayoutScope) first;
                UiComposer composer7 = (UiComposer) second;
                int intValue7 = ((Number) third).intValue();
                rowScope2.getClass();
                if (!composer7.shouldRender(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.skipGroup();
                    return unit;
                }
                // Labels the row with the captured list's size together with the two fixed
                // phrases.
                Text.render(StringConcat.wrap(arrayList.size(), "Accept all ", " spelling and punctuation fixes"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                return unit;
        }
    }
}
