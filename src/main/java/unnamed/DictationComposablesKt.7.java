package unnamed;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class DictationComposablesKt {
    public static final Log2 smallSpacing = Dimens.paddingAll(7.0F);
    public static final Log2 mediumSpacing = Dimens.paddingAll(9.0F);
    public static final float buttonWidth;
    public static final float MaxHeight;
    public static final float bottomPadding;
    public static final float borderWidth;

    public static final void DictationStateChip(HostRegistry status, boolean selected, boolean enabled, Action action, Composer composer, int changed) {
        composer.startRestartGroup(751609964);
        // bit flags recording which arguments changed since the last composition
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low "unchanged" bit of each of the four slots. The result
        // equals 1170 only when all four reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ArgType baseModifier = Sizes.minSize(Sizes.fillMaxWidth(Palette.EMPTY, 1.0F), 48.0F, 0.0F, 2);
            // (dirty & 0x70) == 32 holds only when selected was reported changed. Only then, or on
            // first composition, is the semantics block rebuilt.
            boolean selectedChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            // Colors.EMPTY is the marker for "nothing remembered yet", as on first composition.
            if (selectedChanged || remembered == Colors.EMPTY) {
                ChipSemantics semantics = new ChipSemantics((byte) 0);
                remembered = semantics;
                semantics.selected = selected;
                composer.updateRememberedValue(remembered);
            }
            ArgType modifier = ApplyWrappersKt.applyWrapperWith(baseModifier, false, (Function1) remembered);
            Log2 padding = Dimens.paddingAll(8.0F);
            long containerColor;
            // The container and content colours each use their own replace group per branch. This
            // keeps the composer's group structure distinct for selected and unselected.
            if (selected) {
                composer.startReplaceGroup(1548285620);
                containerColor = NightModeKt.colors(composer).selectedContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1548357168);
                containerColor = NightModeKt.colors(composer).mutedContainer;
                composer.endGroup(false);
            }
            long contentColor;
            if (selected) {
                composer.startReplaceGroup(1548465234);
                contentColor = NightModeKt.colors(composer).selectedContent;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1548538363);
                contentColor = NightModeKt.colors(composer).mutedContent;
                composer.endGroup(false);
            }
            ChipContent content = new ChipContent();
            content.state = status;
            content.selected = selected;
            content.enabled = enabled;
            // action's bits 1024/2048 shift down by 9 to 2/4, which is the first slot of the
            // callee. enabled's bits stay at 0x380, the callee's third slot.
            Surfaces.clickable(action, modifier, enabled, padding, containerColor, contentColor, 0.0F, null, null, Emitter.composableLambda(-523415497, content, composer), composer, dirty >> 9 & 0xe | dirty & 0x380, 960);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs recomposition. Otherwise the scope
        // stores a block that re-invokes the composable with the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ChipRestart restart = new ChipRestart((byte) 1);
            restart.state = status;
            restart.selected = selected;
            restart.enabled = enabled;
            restart.onClick = action;
            scope.block = restart;
        }
    }

    public static final void TranscriptSection(TranscriptionSettings settings, float height, boolean enabled, Function1 onSelect, Action onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1374579201);
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedFloat(height) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Set supportedLanguages = settings.supportedLanguages();
            boolean autoDetect = settings.autoDetect;
            ModelInfo model = settings.selectedModel();
            // When no model is selected, the autoDetect setting stands in for the model's language
            // detection.
            boolean detectsLanguage = model != null ? model.detectsLanguage : autoDetect;
            // The sorted chip list is recomputed only when the supported-language set or the
            // detection flag changes.
            boolean invalid = composer.changed(supportedLanguages) | composer.changedBoolean(detectsLanguage);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Colors.EMPTY) {
                EntryList source = HostRegistry.ENTRIES;
                DispatchFunction4 selector = new DispatchFunction4((byte) 23);
                selector.settings = settings;
                // HostRegistry.ENTRIES is sorted with a comparator built from the settings-bound
                // selector and SortKeys.DEFAULT_ORDER.
                remembered = ListUtils.sortedWith(source, AppHelpers.requireAll(selector, SortKeys.DEFAULT_ORDER));
                composer.updateRememberedValue(remembered);
            }
            List languageChips = (List) remembered;
            Set supportedLanguages2 = settings.supportedLanguages();
            ModelInfo selectedModel = settings.selectedModel();
            boolean detectsLanguage2 = selectedModel != null ? selectedModel.detectsLanguage : autoDetect;
            HostRegistry defaultHost = HostDefaults.DEFAULT;
            String label = LanguageLabels.summary(supportedLanguages2, detectsLanguage2, !((Collection) settings.availableLanguages()).isEmpty(), settings.localTranscriptionEnabled);
            TranscriptContent content = new TranscriptContent((byte) 2);
            content.label = label;
            content.languages = languageChips;
            content.settings = settings;
            content.enabled = enabled;
            content.onSelect = onSelect;
            // height's bits 16/32 shift down by 3 to 2/4 for IconBox's first slot. 0x30 sets both
            // bits of the content slot.
            IconBox(height, Emitter.composableLambda(-1061316614, content, composer), composer, dirty >> 3 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SelectionHandleLambda restart = new SelectionHandleLambda((byte) 1);
            restart.settings = settings;
            restart.height = height;
            restart.enabled = enabled;
            restart.onSelect = onSelect;
            restart.onDismiss = onDismiss;
            scope.block = restart;
        }
    }

    /**
     * The defaults bitmask marks parameters that fall back to their default, and only onDismiss
     * has one.
     */
    public static final void DictationButton(SessionState sessionState, boolean enabled, Action onStart, Action onStop, Action onDiscard, Action onCancel, Action onDismiss, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1841307698);
        int dirty;
        // A parameter's slot is compared only when the caller left both of its bits clear. Bits
        // the caller already supplied are trusted as they are.
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects changedInstance over changed when comparing sessionState.
            dirty = (((changed & 8) == 0 ? composer.changed(sessionState) : composer.changedInstance(sessionState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onStart) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onStop) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDiscard) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults is the seventh parameter, onDismiss, asking for its default. Its
        // slot is then marked 0x180000 instead of being compared, and the body replaces it with
        // null.
        int dismissDefault = defaults & 0x40;
        Action dismiss;
        if (dismissDefault != 0) {
            dirty |= 0x180000;
            dismiss = onDismiss;
        } else if ((0x180000 & changed) == 0) {
            dismiss = onDismiss;
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        } else {
            dismiss = onDismiss;
        }
        // 0x92493 picks the low "unchanged" bit of each of the seven parameter slots plus bit 0.
        // The value 599186 (0x92492) means every slot reported unchanged and bit 0 is clear, so
        // only then is the second argument false.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (dismissDefault != 0) {
                dismiss = null;
            }
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            // These four phases count as busy. They get the busy colours, but they do not change
            // the description.
            Set<RecognizerPhase> enumSetOf = ArrayUtil.setOf(new RecognizerPhase[]{RecognizerPhase.FINALIZING, RecognizerPhase.UPLOADING, RecognizerPhase.TRANSCRIBING, RecognizerPhase.INSERTING});
            RecognizerPhase phase = sessionState.phase;
            boolean busy = enumSetOf.contains(phase);
            RecognizerPhase listeningPhase = RecognizerPhase.LISTENING;
            boolean listening;
            if (phase == listeningPhase) {
                listening = true;
            } else {
                listening = false;
            }
            // The first matching branch wins, so the order matters. A disabled button always reads
            // "Dictation unavailable", and LISTENING is tested before isCancellable. A phase that
            // is both cancellable and PERMISSION_REPAIR gets the cancel text.
            String description;
            if (!enabled) {
                description = "Dictation unavailable";
            } else if (phase == listeningPhase) {
                description = "Finish dictation. Long-press to discard without inserting";
            } else if (phase.isCancellable()) {
                description = sessionState.statusLabel().concat(". Use Cancel dictation to discard it");
            } else if (phase == RecognizerPhase.PERMISSION_REPAIR) {
                description = StringFormatter.join(sessionState.permissionTitle(), ". ", sessionState.permissionDetail());
            } else if (phase != RecognizerPhase.FAILED && phase != RecognizerPhase.READY_TO_INSERT) {
                description = "Start dictation";
            } else {
                description = "Start a new dictation";
            }
            // The handler is given these holders rather than the raw callbacks and phase.
            MutableValue phaseState = WritingSuggestionsKt.rememberState(phase, composer);
            MutableValue startState = WritingSuggestionsKt.rememberState(onStart, composer);
            MutableValue stopState = WritingSuggestionsKt.rememberState(onStop, composer);
            MutableValue discardState = WritingSuggestionsKt.rememberState(onDiscard, composer);
            MutableValue cancelState = WritingSuggestionsKt.rememberState(onCancel, composer);
            MutableValue dismissState = WritingSuggestionsKt.rememberState(dismiss, composer);
            // Colour precedence is disabled, then listening, then busy, then idle. This is the
            // same order used for the content colour below.
            long containerColor;
            if (!enabled) {
                composer.startReplaceGroup(29865474);
                containerColor = NightModeKt.colors(composer).mutedContainer;
                composer.endGroup(false);
            } else if (listening) {
                composer.startReplaceGroup(29867635);
                containerColor = NightModeKt.colors(composer).activeContainer;
                composer.endGroup(false);
            } else if (busy) {
                composer.startReplaceGroup(29869381);
                containerColor = NightModeKt.colors(composer).busyContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(29871477);
                containerColor = NightModeKt.colors(composer).idleContainer;
                composer.endGroup(false);
            }
            long contentColor;
            if (!enabled) {
                composer.startReplaceGroup(29874197);
                contentColor = NightModeKt.colors(composer).disabledContent;
                composer.endGroup(false);
            } else if (listening) {
                composer.startReplaceGroup(29875957);
                contentColor = NightModeKt.colors(composer).activeContent;
                composer.endGroup(false);
            } else if (busy) {
                composer.startReplaceGroup(29877751);
                contentColor = NightModeKt.colors(composer).mutedContent;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(29879415);
                contentColor = NightModeKt.colors(composer).idleContent;
                composer.endGroup(false);
            }
            ArgType sizedModifier = Sizes.width(Palette.EMPTY, buttonWidth);
            boolean descriptionChanged = composer.changed(description);
            int enabledBits = dirty & 0x70;
            // enabledBits == 32 means enabled was reported changed. The semantics object is
            // rebuilt when either the label or enabled changes.
            boolean semanticsInvalid = descriptionChanged | enabledBits == 32;
            Object rememberedSemantics = composer.rememberedValue();
            EmptyMarker empty = Colors.EMPTY;
            if (semanticsInvalid || rememberedSemantics == empty) {
                ButtonSemantics semantics = new ButtonSemantics((byte) 2);
                rememberedSemantics = semantics;
                semantics.label = description;
                semantics.enabled = enabled;
                composer.updateRememberedValue(rememberedSemantics);
            }
            ArgType semanticsModifier = ApplyWrappersKt.applyWrapperWith(sizedModifier, false, (Function1) rememberedSemantics);
            Boolean enabledKey = enabled;
            // The gesture handler is rebuilt when enabled, the view, or any of the six state
            // holders changes. Otherwise the remembered instance keeps its captured fields.
            boolean handlerInvalid = enabledBits == 32 | composer.changed(phaseState) | composer.changed(dismissState) | composer.changedInstance(view) | composer.changed(startState) | composer.changed(discardState) | composer.changed(cancelState) | composer.changed(stopState);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerInvalid || rememberedHandler == empty) {
                PressGestureHandler handler = new PressGestureHandler();
                rememberedHandler = handler;
                handler.enabled = enabled;
                handler.phaseState = phaseState;
                handler.dismissState = dismissState;
                handler.view = view;
                handler.startState = startState;
                handler.discardState = discardState;
                handler.cancelState = cancelState;
                handler.stopState = stopState;
                composer.updateRememberedValue(rememberedHandler);
            }
            // enabled is also the pointer-input key, so toggling it restarts the gesture handling.
            ArgType pointerModifier = PointerInputs.pointerInput(semanticsModifier, enabledKey, (PointerInputEventHandler) rememberedHandler);
            Log2 defaultPadding = Dimens.DEFAULT_PADDING;
            RecordingStateLambda content = new RecordingStateLambda();
            content.busy = busy;
            content.contentColor = contentColor;
            content.listening = listening;
            Surfaces.surface(pointerModifier, defaultPadding, containerColor, 0L, 0.0F, 0.0F, null, Emitter.composableLambda(1328654099, content, composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            DictationButtonRestart restart = new DictationButtonRestart();
            restart.state = sessionState;
            restart.enabled = enabled;
            restart.onStart = onStart;
            restart.onStop = onStop;
            restart.onDiscard = onDiscard;
            restart.onCancel = onCancel;
            restart.onDismiss = dismiss;
            // The restart keeps the caller's original changed and defaults so that re-invocation
            // repeats the same default handling.
            restart.changed = changed;
            // Only bit 0x40 of defaults is ever read, so narrowing it to a byte keeps that bit.
            restart.defaults = (byte) defaults;
            scope.block = restart;
        }
    }

    public static final void IconBox(float height, ComposableLambdaImpl3 content, Composer composer, int changed) {
        composer.startRestartGroup(639048934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bits of both slots. 18 means height and content were both
        // unchanged with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The row fills the full width, and its height is the given value.
            ArgType modifier = ParseUtils.padding(Sizes.height(Sizes.fillMaxWidth(Palette.EMPTY, 1.0F), height), 4.0F, 0.0F, 2);
            long background = Constants.TRANSPARENT;
            ContentSlot slot = new ContentSlot((byte) 9);
            slot.content = content;
            Surfaces.surface(modifier, null, background, 0L, 0.0F, 0.0F, null, Emitter.composableLambda(1629943105, slot, composer), composer, 12583296, 122);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            IconBoxRestart restart = new IconBoxRestart();
            restart.height = height;
            restart.content = content;
            restart.changed = changed;
            scope.block = restart;
        }
    }

    public static final void CheckMark(int changed, Composer composer) {
        composer.startRestartGroup(-81495335);
        // CheckMark has no parameters, so any set bit in changed makes it run.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The glyph takes its colour from the current local content colour, so it follows
            // whatever surface hosts it.
            Text.text("✓", null, ((ColorHolder) composer.consume(ContentColors.LOCAL)).value, 0L, FontWeights.STRONG, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870,
                    0, 262074);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SwitchFunction2 restart = new SwitchFunction2((byte) 12);
            scope.block = restart;
        }
    }
}
