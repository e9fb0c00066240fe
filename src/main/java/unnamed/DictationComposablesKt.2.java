package unnamed;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cytavex.vocaphone.R;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class DictationComposablesKt {
    public static final Log2 smallSpacing = Dimens.paddingAll(7.0F);
    public static final Log2 mediumSpacing = Dimens.paddingAll(9.0F);
    public static final float buttonWidth;
    public static final float MinHeight;
    public static final float borderWidth;
    public static final float bottomPadding;

    /*
     * Dictation strip: a leading button, a middle area picked from the current state,
     * trailing action buttons and the bottom controls.
     */
    public static final void DictationContent(DictationState state, AudioSettings audioSettings,
            VocaPhoneSettings settings, float recording, boolean requestWritingSuggestions, CurrentInput currentInput,
            WritingStripState suggestions, boolean showOverflow, boolean emojiMode, Action onAcceptAutoFix,
            Function1 insert, Action onDismissAutoFix, List writingSuggestions, EmojiCategory activeCategory,
            boolean showEmojiViewsLoading, boolean showEmojiViewsOpen, Function1 onEmojiCategorySelect,
            Action onReceivedExampleQuery, Action retry, Action onGrantPermission, Action onSettings,
            boolean galleryShowingError, String galleryError, String galleryAnticipatedSearch,
            boolean onSelectGalleryItem, Action showGalleryLoading, Action onGalleryPreviewDismiss,
            Action onGalleryRetry, Action onGalleryDismissError, Action onClearSelection,
            Function1 onStartVoiceReplacement, Function1 onPlaceNewRecordingSelectionAtPoint, String recentStickers,
            Action onSelectRecentSticker, List viewsItems, boolean viewsEnabled, boolean viewsHasScreenContext,
            SelectionCallback onSelectedWriteSuggestion, Action onCancelEmoji, Action onControlsAction,
            Action onIdleAction, Composer composer, int changed) {
        composer.startRestartGroup(-2129024737);
        boolean stateChanged = composer.changedInstance(state);
        int instanceChanged = 4;
        // Each parameter has a 3-bit slot in the dirty words: 4 means changed and 2 means
        // unchanged. state is slot 0, so audioSettings in slot 1 gives 32 for changed and 16 for
        // unchanged. The shifts in the child calls below read these positions back, so they must
        // stay in step with the parameter order.
        int dirty = changed | (stateChanged ? 4 : 2);
        dirty = dirty | (composer.changed(audioSettings) ? 32 : 16);
        dirty = dirty | (composer.changed(recording) ? 2048 : 1024);
        dirty = dirty | (composer.changed(requestWritingSuggestions) ? 16384 : 8192);
        dirty = dirty | (composer.changed(currentInput) ? 131072 : 65536);
        dirty = dirty | (composer.changed(suggestions) ? 1048576 : 524288);
        dirty = dirty | (composer.changed(showOverflow) ? 8388608 : 4194304);
        dirty = dirty | (composer.changed(emojiMode) ? 67108864 : 33554432);
        dirty = dirty | (composer.changedInstance(onAcceptAutoFix) ? 536870912 : 268435456);
        // 0x180000 is 6 placed in slot 6 (onEmojiCategorySelect). It contains the unchanged bit,
        // so that parameter alone never makes the body run.
        int dirty1 = 0x180000 | (composer.changedInstance(insert) ? 4 : 2)
                | (composer.changedInstance(onDismissAutoFix) ? 32 : 16)
                | (composer.changed(writingSuggestions) ? 256 : 128)
                | (composer.changed(activeCategory == null ? -1 : activeCategory.ordinal()) ? 2048 : 1024)
                | (composer.changed(showEmojiViewsLoading) ? 16384 : 8192)
                | (composer.changed(showEmojiViewsOpen) ? 131072 : 65536)
                | (composer.changedInstance(onReceivedExampleQuery) ? 8388608 : 4194304)
                | (composer.changedInstance(retry) ? 67108864 : 33554432)
                | (composer.changedInstance(onGrantPermission) ? 536870912 : 268435456);
        // 0xd86000 places 6 in slots 4, 6 and 7 (onSelectGalleryItem, onGalleryPreviewDismiss,
        // onGalleryRetry). Those parameters alone never make the body run.
        int dirty2 = 0xd86000 | (composer.changedInstance(onSettings) ? 4 : 2)
                | (composer.changed(galleryShowingError) ? 32 : 16)
                | (composer.changed(galleryError) ? 256 : 128)
                | (composer.changed(galleryAnticipatedSearch) ? 2048 : 1024)
                | (composer.changedInstance(showGalleryLoading) ? 131072 : 65536)
                | (composer.changedInstance(onGalleryDismissError) ? 67108864 : 33554432)
                | (composer.changedInstance(onClearSelection) ? 536870912 : 268435456);
        // 0xc00000 places 6 in slot 7 (onSelectedWriteSuggestion). That parameter alone never
        // makes the body run.
        int dirty3 = 0xc00000 | (composer.changedInstance(onStartVoiceReplacement) ? 4 : 2)
                | (composer.changedInstance(onPlaceNewRecordingSelectionAtPoint) ? 32 : 16)
                | (composer.changed(recentStickers) ? 256 : 128)
                | (composer.changedInstance(onSelectRecentSticker) ? 2048 : 1024)
                | (composer.changed(viewsItems) ? 16384 : 8192)
                | (composer.changed(viewsEnabled) ? 131072 : 65536)
                | (composer.changed(viewsHasScreenContext) ? 1048576 : 524288)
                | (composer.changedInstance(onCancelEmoji) ? 67108864 : 33554432)
                | (composer.changedInstance(onControlsAction) ? 536870912 : 268435456);
        // onIdleAction has a word of its own with only slot 0 used. The skip test needs this word
        // to read 2.
        int dirty4 = !composer.changedInstance(onIdleAction) ? 2 : instanceChanged;
        // The body runs only when something changed. Bit 0 of dirty forces a run. Otherwise each
        // compared slot's "unchanged" bit (2 shifted by 3 per slot) is checked against an
        // all-unchanged pattern. If every compared parameter reads unchanged, the previous output
        // is kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492413) != 306783250 || (dirty1 & 0x12492493) != 306783378
                        || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                        || (dirty4 & 3) != 2)) {
            View view = (View) composer.consume(CompositionLocals.localView);
            RecognizerPhase phase = state.phase;
            boolean isIdle = phase == RecognizerPhase.IDLE;
            boolean busy = phase.isActive();
            boolean enabled = !busy;
            boolean privateField = audioSettings.isPrivateField;
            boolean textField = audioSettings.isTextField;
            String typingOnly = "Typing only";
            String title;
            // The private-field check comes before the text-field check. A private field that is
            // also not a text field still shows "Private field".
            if (privateField) {
                title = "Private field";
            } else if (!textField) {
                title = "Typing only";
            } else {
                String elapsed = formatDuration(state.elapsed);
                int ordinal = phase.ordinal();
                // The title is chosen by the ordinal of phase, so reordering the RecognizerPhase
                // constants changes which phase gets which title. Ordinal 0 shows the app name, 1
                // shows "Listening · " plus the formatted elapsed time, and 5 shows "Saved to
                // History". Ordinal 8 shows the error message, or "Dictation failed" when error is
                // null. Ordinal 9 shows the detail label, and any other ordinal shows the phase
                // label.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 5) {
                            if (ordinal != 8) {
                                title = ordinal != 9 ? state.phaseLabel() : state.detailLabel();
                            } else {
                                DictationError error = state.error;
                                title = error != null ? error.message : "Dictation failed";
                            }
                        } else {
                            title = "Saved to History";
                        }
                    } else {
                        title = "Listening \u00b7 ".concat(elapsed);
                    }
                } else {
                    title = "VocaPhone";
                }
            }
            // The subtitle uses the same precedence as the title. "Replaces selection" appears
            // only while LISTENING with screen context.
            String subtitle = audioSettings.isPrivateField ? "Dictation is off here"
                    : !textField ? "Dictation is available in text fields"
                    : viewsHasScreenContext && phase == RecognizerPhase.LISTENING ? "Replaces selection"
                    : UiHelpers.hintFor(state, "", "You can keep typing while VocaPhone works");
            boolean canRetry = state.canRetry();
            VoiceAction voiceAction;
            // Retry takes precedence over insert. INSERT also needs READY_TO_INSERT and a
            // transcript that is non-null and non-blank.
            if (canRetry) {
                voiceAction = VoiceAction.RETRY;
            } else if (phase == RecognizerPhase.READY_TO_INSERT) {
                String transcript = state.transcript;
                if (transcript != null && !StringUtils.isBlank(transcript)) {
                    voiceAction = VoiceAction.INSERT;
                } else {
                    voiceAction = null;
                }
            } else {
                voiceAction = null;
            }
            // Outside a text field, or while a gallery error is set, no voice button is shown in
            // any phase.
            if (!textField || galleryError != null) {
                voiceAction = null;
            }
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // recording is used as the row height. The row fills the width with 4 of horizontal
            // padding.
            UiModifier rowModifier = Paddings.symmetric(Sizes.height(Sizes.fillMaxWidth(modifierRoot), recording),
                    4.0F, 0.0F, 2);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(4.0F), centerVertically, composer, 54);
            int keyHash = Long.hashCode(UiHelpers.currentCompositeKeyHash(composer));
            LocalValues localValues = composer.getCurrentLocals();
            UiModifier materialized = Modifiers.materialize(composer, rowModifier);
            // The node is created on first composition and reused afterwards. Measure policy,
            // locals, key hash and modifier are set before any children, and the endNode at the
            // end of the body closes this row. Every startReusableNode needs a matching endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = NodeFactories.layoutNodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiConstants.setLocalMap;
            Updater.set(setLocals, composer, localValues);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.updateKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updater.set(setModifier, composer, materialized);
            boolean phaseBusy = phase.isActive();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (phaseBusy) {
                // Each branch has its own group key, so the composer replaces content when the
                // branch switches instead of reusing it. The empty groups in the other branches
                // keep the group structure the same on every pass.
                composer.startReplaceGroup(323620160);
                // dirty1 >> 24 & 0xe moves retry's slot 8 into the callee's slot 0. A changed
                // retry is 4 << 24, which becomes 4.
                TouchAreaForDictation(retry, composer, dirty1 >> 24 & 0xe);
                composer.endReplaceGroup();
            } else {
                // Leading keyboard menu button
                composer.startReplaceGroup(323746671);
                UiModifier clipped = ComposeUtils.clip(Sizes.size(modifierRoot, buttonWidth), Dimens.circleShape);
                long background;
                if (galleryShowingError) {
                    composer.startReplaceGroup(324071489);
                    background = ((Colors) composer.consume(ColorLocals.localColors)).selectedBackground;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(324177726);
                    composer.endReplaceGroup();
                    background = ColorUtils.TRANSPARENT;
                }
                UiModifier withBackground = Backgrounds.background(clipped, background);
                // The semantics block is rebuilt whenever enabled changes, so the reported enabled
                // state follows phase.
                boolean enabledChanged = composer.changed(enabled);
                Object semanticsBlock = composer.rememberedValue();
                if (enabledChanged || semanticsBlock == empty) {
                    semanticsBlock = new EnabledSemantics(enabled);
                    composer.updateRememberedValue(semanticsBlock);
                }
                UiModifier withSemantics = Semantics.semantics(withBackground, (Function1) semanticsBlock);
                Boolean enabledKey = enabled;
                Boolean errorKey = galleryShowingError;
                // The pointer handler is rebuilt when enabled or view changes.
                boolean handlerChanged = composer.changed(enabled) | composer.changedInstance(view);
                Object handlerValue = composer.rememberedValue();
                if (handlerChanged || handlerValue == empty) {
                    handlerValue = new KeyboardMenuPointerHandler(enabled, view, onGalleryRetry);
                    composer.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                PointerInputMarker pointerMarker = PointerInputs.DEFAULT;
                // enabled and galleryShowingError are the pointer-input keys. A change in either
                // restarts the handler's gesture processing.
                UiModifier buttonModifier = withSemantics
                        .then(new PointerInputElement(enabledKey, errorKey, null, handler, 4));
                BoxPolicy boxPolicy = Boxes.boxPolicy(UiConstants.center, false);
                int buttonKeyHash = Long.hashCode(UiHelpers.currentCompositeKeyHash(composer));
                LocalValues buttonLocals = composer.getCurrentLocals();
                UiModifier buttonMaterialized = Modifiers.materialize(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, buttonLocals);
                KeyHashes.update(buttonKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, buttonMaterialized);
                Icons.Icon(PainterResources.painter(R.drawable.ic_keyboard_menu, 0, composer), null,
                        Sizes.size(modifierRoot, 20.0F),
                        ColorUtils.withAlpha(!busy ? 1.0F : 0.38F,
                                ((Colors) composer.consume(ColorLocals.localColors)).contentColor),
                        composer, 440, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Middle area
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            UiModifier middleModifier = RowWeights.weight(rowScope, modifierRoot, 1.0F);
            RowPolicy middlePolicy = Rows.rowPolicy(Arrangements.spacedBy(4.0F), centerVertically, composer, 54);
            int middleKeyHash = Long.hashCode(UiHelpers.currentCompositeKeyHash(composer));
            LocalValues middleLocals = composer.getCurrentLocals();
            UiModifier middleMaterialized = Modifiers.materialize(composer, middleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, middlePolicy);
            Updater.set(setLocals, composer, middleLocals);
            KeyHashes.update(middleKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, middleMaterialized);
            // The banner needs idle, no gallery error and no emoji category. It is drawn in
            // addition to whichever middle item follows.
            if (suggestions != null && galleryError == null && isIdle && activeCategory == null) {
                composer.startReplaceGroup(-1984063276);
                // These flags move suggestions (slot 6, bits 18-20) into the callee's slot 0 and
                // onAcceptAutoFix (slot 9, bits 27-29) into its slot 1.
                SuggestionStripKt.AutoFixBanner(suggestions, onAcceptAutoFix, composer,
                        dirty >> 18 & 0xe | dirty >> 24 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1983979669);
                composer.endReplaceGroup();
            }
            SuggestionReport report;
            List reportItems;
            if (suggestions != null && (report = suggestions.report) != null) {
                reportItems = report.items;
            } else {
                reportItems = null;
            }
            // Falling back to an empty list keeps the isEmpty check below from seeing null.
            // Lists.first is reached only when the list is non-empty.
            if (reportItems == null) {
                reportItems = EmptyLists.EMPTY;
            }
            // The middle area shows exactly one of these, and the first match wins: gallery error,
            // status text when not idle, emoji picker, recent sticker chip, auto-fix row, overflow
            // suggestion, views items, writing suggestions, current input preview, field hint,
            // then an empty spacer. Each branch takes weight 1 so it fills the width left over.
            if (galleryError != null) {
                composer.startReplaceGroup(-1983820546);
                UiModifier errorModifier = Paddings.padding(RowWeights.weight(rowScope, modifierRoot, 1.0F), 8.0F,
                        0.0F, 0.0F, 0.0F, 14);
                TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypeLocals.localTypeScale)).labelStyle;
                // dirty2 >> 6 & 0xe moves galleryError's slot 2 into the callee's slot 0.
                Texts.Text(galleryError, errorModifier, 0L, 0L, FontWeights.emphasized, null, 0L, null, 0L, 2, false,
                        1, 0, labelStyle, composer, dirty2 >> 6 & 0xe | 0x180000, 24960, 110524);
                composer.endReplaceGroup();
            } else if (!isIdle) {
                composer.startReplaceGroup(-895263302);
                UiModifier statusModifier = RowWeights.weight(rowScope, modifierRoot, 1.0F);
                Set states = DictationState.states;
                StatusText(state, title, subtitle, statusModifier, null, composer, 8 | dirty & 0xe, 16);
                composer.endReplaceGroup();
            } else if (activeCategory != null) {
                composer.startReplaceGroup(-895255623);
                // dirty1 >> 9 & 0x1ffe hands slots 3 to 6 (activeCategory through
                // onEmojiCategorySelect) to the callee as its slots 0 to 3, matching its argument
                // order.
                EmojiSubCategoryPicker(activeCategory, showEmojiViewsLoading, showEmojiViewsOpen,
                        onEmojiCategorySelect, RowWeights.weight(rowScope, modifierRoot, 1.0F), composer,
                        dirty1 >> 9 & 0x1ffe);
                composer.endReplaceGroup();
            } else if (recentStickers != null) {
                composer.startReplaceGroup(-895242726);
                int shifted = dirty3 >> 3;
                SuggestionStripKt.RecentStickerChip(recentStickers, onSelectRecentSticker, composer,
                        shifted & 0x380 | (6 | shifted & 0x70));
                composer.endReplaceGroup();
            } else if ((suggestions != null ? suggestions.autoFix : null) != null && emojiMode) {
                composer.startReplaceGroup(-895231495);
                SuggestionStripKt.AutoFixRow(suggestions.autoFix, onDismissAutoFix, composer, 6 | dirty1 << 3 & 0x380);
                composer.endReplaceGroup();
            } else if (showOverflow && !reportItems.isEmpty()) {
                composer.startReplaceGroup(-1982095055);
                SuggestionStripKt.SuggestionItem((Suggestion) Lists.first(reportItems), insert, composer,
                        dirty1 << 3 & 0x70);
                if (!writingSuggestions.isEmpty()) {
                    composer.startReplaceGroup(-1981953013);
                    // At most two chips are shown, and a single writing suggestion gives one chip.
                    List topSuggestions = Lists.take(writingSuggestions, 2);
                    int shifted = dirty3 << 6;
                    SuggestionChips(topSuggestions, onStartVoiceReplacement, onPlaceNewRecordingSelectionAtPoint,
                            composer, shifted & 0x1c00 | (6 | shifted & 0x380));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1981698720);
                    Spacers.Spacer(composer, RowWeights.weight(rowScope, modifierRoot, 1.0F));
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (!viewsItems.isEmpty()) {
                composer.startReplaceGroup(-895205542);
                ViewsItemsRow(viewsItems, composer, 6 | dirty3 >> 9 & 0x70);
                composer.endReplaceGroup();
            } else if (!writingSuggestions.isEmpty()) {
                composer.startReplaceGroup(-895202109);
                SuggestionContainer(onSelectedWriteSuggestion,
                        Sizes.fillMaxHeight(RowWeights.weight(rowScope, modifierRoot, 1.0F)),
                        ComposeUtils.rememberLambda(-1662894070, new SuggestionsContent(writingSuggestions,
                                viewsEnabled, onStartVoiceReplacement, onPlaceNewRecordingSelectionAtPoint), composer),
                        composer, 390);
                composer.endReplaceGroup();
            } else if (currentInput != null) {
                composer.startReplaceGroup(-1980533368);
                UiModifier inputModifier = Sizes.fillMaxHeight(RowWeights.weight(rowScope, modifierRoot, 1.0F));
                BoxPolicy inputPolicy = Boxes.boxPolicy(UiConstants.center, false);
                int inputKeyHash = Long.hashCode(UiHelpers.currentCompositeKeyHash(composer));
                LocalValues inputLocals = composer.getCurrentLocals();
                UiModifier inputMaterialized = Modifiers.materialize(composer, inputModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, inputPolicy);
                Updater.set(setLocals, composer, inputLocals);
                KeyHashes.update(inputKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, inputMaterialized);
                CurrentInputPreview(currentInput.text, onGalleryDismissError, onClearSelection, null,
                        currentInput.label, composer, dirty2 >> 21 & 0x3f0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!textField) {
                composer.startReplaceGroup(-1979618713);
                String hint = audioSettings.isPrivateField ? "Private field \u00b7 dictation off" : typingOnly;
                UiModifier hintModifier = RowWeights.weight(rowScope, modifierRoot, 1.0F);
                long hintColor = ((Colors) composer.consume(ColorLocals.localColors)).contentColor;
                TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeLocals.localTypeScale)).bodyStyle;
                Texts.Text(hint, hintModifier, hintColor, 0L, null, null, 0L, TextAligns.of(3), 0L, 2, false, 1, 0,
                        bodyStyle, composer, 0, 24960, 109560);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-895127822);
                Spacers.Spacer(composer, RowWeights.weight(rowScope, modifierRoot, 1.0F));
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Trailing buttons
            if (galleryAnticipatedSearch != null) {
                composer.startReplaceGroup(330757569);
                // (dirty2 & 0x70000) == 131072 holds only when slot 5 (showGalleryLoading) was
                // marked changed. The ClickAction is rebuilt then or when view changes; otherwise
                // the remembered one is reused.
                boolean clickChanged = composer.changedInstance(view) | (dirty2 & 0x70000) == 131072;
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new ClickAction(view, showGalleryLoading);
                    composer.updateRememberedValue(clickValue);
                }
                Action onClick = (Action) clickValue;
                // Like the voice button, this button is disabled while requestWritingSuggestions
                // is true.
                boolean buttonEnabled = !requestWritingSuggestions;
                ButtonStyle defaultStyle = ButtonStyles.DEFAULT;
                long buttonColor;
                if (onSelectGalleryItem) {
                    composer.startReplaceGroup(331099096);
                    buttonColor = ((Colors) composer.consume(ColorLocals.localColors)).emphasisColor;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(331183478);
                    buttonColor = ((Colors) composer.consume(ColorLocals.localColors)).primary;
                    composer.endReplaceGroup();
                }
                UiHelpers.ActionButton(onClick, null, buttonEnabled, null, ButtonStyles.colors(buttonColor, composer),
                        Paddings.values(8.0F, 2),
                        ComposeUtils.rememberLambda(-1523246004,
                                new LabelContent(galleryAnticipatedSearch, (byte) 10), composer),
                        composer, 817889280, 362);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(331562887);
                composer.endReplaceGroup();
            }
            if (galleryError != null) {
                composer.startReplaceGroup(331597669);
                ErrorActionButton(onGalleryPreviewDismiss, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(331661095);
                composer.endReplaceGroup();
            }
            if (voiceAction != null) {
                composer.startReplaceGroup(331700465);
                // RETRY is wired to onGrantPermission and INSERT to onSettings.
                VoiceActionButton(voiceAction, !requestWritingSuggestions,
                        voiceAction == VoiceAction.RETRY ? onGrantPermission : onSettings, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(331936871);
                composer.endReplaceGroup();
            }
            // The bottom controls need a text field and are disabled while
            // requestWritingSuggestions is true.
            boolean controlsEnabled = textField && !requestWritingSuggestions;
            // The idle action is passed as null while the phase is active or a gallery error is
            // shown.
            Action idleAction = !busy && galleryError == null ? onIdleAction : null;
            Set controlStates = DictationState.states;
            int shifted1 = dirty1 >> 15;
            int shifted3 = dirty3 >> 12;
            BottomControlsRow(state, controlsEnabled, onReceivedExampleQuery, retry, onCancelEmoji, onControlsAction,
                    idleAction, composer,
                    8 | dirty & 0xe | shifted1 & 0x380 | shifted1 & 0x1c00 | 0xe000 & shifted3 | shifted3 & 0x70000,
                    0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter keeps every argument so the composer can call this function again with the
        // same inputs. The fence makes the field writes visible before the scope holds the
        // restarter.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            DictationContentRestarter restarter = new DictationContentRestarter();
            restarter.state = state;
            restarter.audioSettings = audioSettings;
            restarter.settings = settings;
            restarter.recording = recording;
            restarter.requestWritingSuggestions = requestWritingSuggestions;
            restarter.currentInput = currentInput;
            restarter.suggestions = suggestions;
            restarter.showOverflow = showOverflow;
            restarter.emojiMode = emojiMode;
            restarter.onAcceptAutoFix = onAcceptAutoFix;
            restarter.insert = insert;
            restarter.onDismissAutoFix = onDismissAutoFix;
            restarter.writingSuggestions = writingSuggestions;
            restarter.activeCategory = activeCategory;
            restarter.showEmojiViewsLoading = showEmojiViewsLoading;
            restarter.showEmojiViewsOpen = showEmojiViewsOpen;
            restarter.onEmojiCategorySelect = onEmojiCategorySelect;
            restarter.onReceivedExampleQuery = onReceivedExampleQuery;
            restarter.retry = retry;
            restarter.onGrantPermission = onGrantPermission;
            restarter.onSettings = onSettings;
            restarter.galleryShowingError = galleryShowingError;
            restarter.galleryError = galleryError;
            restarter.galleryAnticipatedSearch = galleryAnticipatedSearch;
            restarter.onSelectGalleryItem = onSelectGalleryItem;
            restarter.showGalleryLoading = showGalleryLoading;
            restarter.onGalleryPreviewDismiss = onGalleryPreviewDismiss;
            restarter.onGalleryRetry = onGalleryRetry;
            restarter.onGalleryDismissError = onGalleryDismissError;
            restarter.onClearSelection = onClearSelection;
            restarter.onStartVoiceReplacement = onStartVoiceReplacement;
            restarter.onPlaceNewRecordingSelectionAtPoint = onPlaceNewRecordingSelectionAtPoint;
            restarter.recentStickers = recentStickers;
            restarter.onSelectRecentSticker = onSelectRecentSticker;
            restarter.viewsItems = viewsItems;
            restarter.viewsEnabled = viewsEnabled;
            restarter.viewsHasScreenContext = viewsHasScreenContext;
            restarter.onSelectedWriteSuggestion = onSelectedWriteSuggestion;
            restarter.onCancelEmoji = onCancelEmoji;
            restarter.onControlsAction = onControlsAction;
            restarter.onIdleAction = onIdleAction;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /*
        Position of the element's letter in the glyph table, shifted by where the location
        falls inside the element's bounds; null if the letter has no known position.
    */
    public static final GlyphOffset glyphOffsetFor(Pair3 item, long location) {
        TextElement letter = (TextElement) item.first;
        Completion boundingBox = (Completion) item.second;

        // Lowercasing with Locale.ROOT keeps the lookup key the same on every device locale. Only
        // the first character is used, and empty text makes charAt throw.
        final String location2 = letter.text.toLowerCase(Locale.ROOT);
        final char c = location2.charAt(0);

        final float xRange = boundingBox.right - boundingBox.left;
        // location packs x as float bits in its high 32 bits, and origin() is read the same way.
        // The offset is a fraction of the box width. For example, left 100, right 140, origin x
        // 100 and location x 120 give 0.5. A zero-width box gives 0 instead of dividing by zero.
        // The value is not clamped, so a point outside the box gives less than 0 or more than 1.
        final float xOffset = (xRange == 0) ?
            0.0f : (Float.intBitsToFloat((int) (location >> 32)) - Float.intBitsToFloat((int) (boundingBox.origin() >> 32))) / xRange;

        final float yRange = boundingBox.bottom - boundingBox.top;
        // The same calculation for y, using the low 32 bits.
        final float yOffset = (yRange == 0) ?
            0.0f :  (Float.intBitsToFloat((int) (location & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (boundingBox.origin() & 0xFFFFFFFFL))) / yRange;

        final GlyphOffset glyphOffset = (GlyphOffset) LetterPositions.byChar.get(c);

        // A character with no entry in byChar returns null.
        if (glyphOffset == null) {
            return null;
        }

        return new GlyphOffset(glyphOffset.x + xOffset, glyphOffset.y + yOffset);
    }

    /**
     * A round touch target of buttonWidth that calls onClick. DictationContent shows it in place
     * of the keyboard menu button while the phase is active.
     */
    public static final void TouchAreaForDictation(Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-996248076);
        int dirty;
        // When the caller already set slot 0 (changed & 6 nonzero), that value is used; otherwise
        // onClick is compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.consume(CompositionLocals.localView);
            UiModifier sized = Sizes.size(EmptyModifier.INSTANCE, buttonWidth);
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The semantics block has no key, so it is built once for this position and kept.
            if (semanticsBlock == empty) {
                semanticsBlock = new RoleSemantics((byte) 15);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier withSemantics = Semantics.semanticsWithMerge(sized, false, (Function1) semanticsBlock);
            // The click action is rebuilt when onClick's slot reads 4 (changed) or view changes.
            boolean clickChanged = (dirty & 0xe) == 4 | composer.changedInstance(view);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                ClickAction action = new ClickAction((byte) 1);
                clickValue = action;
                action.view = view;
                action.action = onClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(clickValue);
            }
            Surfaces.Surface(Clickables.clickable(withSemantics, false, null, null, (Action) clickValue, 15),
                    Dimens.circleShape, ((Colors) composer.consume(ColorLocals.localColors)).surfaceColor, 0L, 0.0F,
                    0.0F, null, SurfaceContents.empty, composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            TouchAreaRestarter restarter = new TouchAreaRestarter((byte) 0);
            restarter.action = onClick;
            restarter.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /**
     * This returns the element of the first value, in the map's iteration order, whose box
     * contains location.position. An empty map returns null.
     */
    public static final TextElement findMatchingResult(Map map, Bits location) {
        Pair3 item = null;
        Iterator iterator = ((Iterable) map.values()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
               break;
            }
           Object data = iterator.next();
            if (((Completion) ((Pair3) data).second).contains(location.position)) {
               item = (Pair3) data;
               // The search stops at the first containing box. If that element is null or not a
               // letter, the result is null even when a later box also contains the point.
               break;
            }
        }
        if (item != null) {
            TextElement result = (TextElement) item.first;
            if (result != null && isLetterCharacter(result)) {
                return result;
            }
        }
        return null;
    }
}
