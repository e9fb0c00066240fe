/*
 * Implements a three-argument callback whose body is picked by kind, with first and second holding
 * the values that body captured. Kinds 0 to 3 emit composable UI: a title-and-message layout that
 * adapts to height, a content slot filled from a reused holder, a Retry button, and a download
 * status area with progress. Kind 4 and the default each build and return a Modifier inside a
 * replace group, and kind 5 applies a resolved typeface span to a Spannable. Every composable kind
 * reads the composer from b, and all of them cache objects through the composer's remembered
 * values, which are matched by call order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Several small composable lambdas sharing one class; {@code kind} selects the body.
 */
public final class DownloadStatusLambda implements TripleFunction {

    /**
     * Captured values whose types depend on kind and are cast back in each case: title and message
     * strings for kind 0, a download state and cancel callback for kind 3, a Spannable and font
     * resolver for kind 5, and so on.
     */
    public Object first;
    public Object second;
    /**
     * Fixed at construction; any value other than 0 to 5 falls through to the default
     * pointer-input branch.
     */
    public final int kind;

    public DownloadStatusLambda(int kind) {
        this.kind = kind;
    }

    /**
     * For the composable kinds b is the composer, and kinds 0 to 3 also read the change-bit int
     * from c; kind 5 instead reads a span style from a and the start and end offsets from b and c.
     * Returns Unit except for kind 4 and the default, which return the Modifier they build.
     */
    @Override
    public final Object apply(Object a, Object b, Object c) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Value the composer returns for a remembered slot that was never written; each
        // remembered-value block compares against it by identity to create its object on first
        // composition.
        Object empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                String title = (String) this.first;
                String message = (String) this.second;
                ConstrainedBoxScope boxScope = (ConstrainedBoxScope) a;
                UiComposer composer = (UiComposer) b;
                int changed = (Integer) c;
                // When the bits under mask 6 are clear the caller passed no change info for the
                // box scope, so it is compared here: 4 marks it changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 are exactly 18
                // (scope unchanged, bit 16 set, bit 1 clear); changed = 18 gives false, while
                // changed = 20 gives 20 & 19 = 16 and so true.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    float maxHeight = boxScope.computeMaxHeight();
                    // Height is divided by the font scale, clamped to at least 1, before the 320
                    // test: maxHeight 600 at fontScale 2 gives 300 and stacks the texts, while
                    // fontScale 0.8 counts as 1, so 600 stays 600 and the row layout is used.
                    float fontScale = ((ScreenDensity) composer.consume(UiLocals.DENSITY)).fontScale();
                    // Short space: stack title and message; otherwise lay them out in a row.
                    if (maxHeight / (fontScale < 1.0f ? 1.0f : fontScale) < 320.0f) {
                        // Each branch opens a replace group with its own key, so switching between
                        // stacked and row layouts replaces the emitted subtree instead of reusing
                        // it.
                        composer.startReplaceGroup(1188670967);
                        // Column with 2 units between children, centred horizontally.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(2.0f), Alignments.HORIZONTAL_CENTER, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = Materializer.materialize(composer, emptyModifier);
                        NodeFactory constructor = ComposeNode.CONSTRUCTOR;
                        // Emits the layout node: a new node is created only while the composer is
                        // inserting, otherwise the existing one is reused; the setters that follow
                        // push the measure policy, local map and composite key, run the init step,
                        // then apply the modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNode.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(ComposeNode.SET_LOCAL_MAP, composer, localMap);
                        NodeUpdater.set(ComposeNode.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
                        NodeUpdater.init(composer, ComposeNode.INIT_NODE);
                        NodeUpdater.set(ComposeNode.SET_MODIFIER, composer, materialized);
                        // The headline title sits above the message, which uses the theme's
                        // bodyLarge style.
                        DictionaryComponentsKt.headline(title, composer, 0);
                        TextComposable.Text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TextStyles) composer.consume(TypographyLocal.LOCAL)).bodyLarge, composer, 0, 0, 131070);
                        // Closes the node opened by startReusableNode, then the replace group; the
                        // two calls must stay in this order to balance the groups.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1188884774);
                        // The row spans the full width, with 16 units between children and items
                        // aligned to the top.
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(16.0f), Alignments.VERTICAL_START_ALIGN, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = Materializer.materialize(composer, fillWidth);
                        NodeFactory constructor = ComposeNode.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNode.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(ComposeNode.SET_LOCAL_MAP, composer, localMap);
                        NodeUpdater.set(ComposeNode.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
                        NodeUpdater.init(composer, ComposeNode.INIT_NODE);
                        NodeUpdater.set(ComposeNode.SET_MODIFIER, composer, materialized);
                        DictionaryComponentsKt.headline(title, composer, 0);
                        TextStyleSpec bodyLarge = ((TextStyles) composer.consume(TypographyLocal.LOCAL)).bodyLarge;
                        // The message gets weight 1 with fill true, so it takes the width left
                        // over after the headline.
                        TextComposable.Text(message, new WeightModifier(1.0f, true), 0L, 0L, null, 0L, TextAlignValue.box(6), 0L, 0, false, 0, 0,
                                bodyLarge, composer, 0, 0, 130044);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing needed recomposing, so the previous output of the whole group is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UnaryCallback content = (UnaryCallback) this.first;
                ContentSlot slot = (ContentSlot) this.second;
                UiComposer composer = (UiComposer) b;
                int changed = (Integer) c;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // One StateHolder per call site is created on first composition and kept
                    // across recompositions.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        StateHolder created = new StateHolder();
                        remembered = created;
                        created.items = new ItemList();
                        composer.updateRememberedValue(remembered);
                    }
                    StateHolder holder = (StateHolder) remembered;
                    // Items are cleared before content runs, so each pass rebuilds the list rather
                    // than appending to what the previous pass added; render then draws the holder
                    // into the slot.
                    holder.items.clear();
                    content.invoke(holder);
                    holder.render(slot, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                DictationState dictationState = (DictationState) this.first;
                UnaryCallback onRetry = (UnaryCallback) this.second;
                Modifier modifier = (Modifier) a;
                UiComposer composer = (UiComposer) b;
                int changed = (Integer) c;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The non-short-circuit | evaluates both checks, so the composer records both
                    // inputs on every pass; the action is rebuilt when either the dictation state
                    // instance or the retry callback differs from last time.
                    boolean invalid = composer.changedInstance(dictationState) | composer.changed(onRetry);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        ActionLambda action = new ActionLambda(13);
                        remembered = action;
                        action.first = dictationState;
                        action.second = onRetry;
                        composer.updateRememberedValue(remembered);
                    }
                    // Change flags for the button: the modifier's bits move into the range masked
                    // by 896 and 6 is ORed in, so changed = 4 gives 4 << 6 = 256, which stays 256
                    // after masking, and then 262.
                    DictionaryComponentsKt.button("Retry", (ContinuationCallback) remembered, modifier, false, composer, changed << 6 & 896 | 6, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                DownloadState downloadState = (DownloadState) this.first;
                ContinuationCallback onCancel = (ContinuationCallback) this.second;
                UiComposer composer = (UiComposer) b;
                int changed = (Integer) c;
                VerticalAlignment centerVertically = Alignments.VERTICAL_CENTER;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Three outcomes in priority order: a file being loaded, else a model being
                    // downloaded, else an empty group; currentFile wins even when modelId is also
                    // set.
                    String currentFile = downloadState.currentFile;
                    String modelName = downloadState.modelId;
                    if (currentFile != null) {
                        composer.startReplaceGroup(197658231);
                        // Spinner row with 10 units between an 18-unit circular indicator and the
                        // label, both centred vertically.
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(10.0f), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = Materializer.materialize(composer, emptyModifier);
                        NodeFactory constructor = ComposeNode.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNode.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(ComposeNode.SET_LOCAL_MAP, composer, localMap);
                        NodeUpdater.set(ComposeNode.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
                        NodeUpdater.init(composer, ComposeNode.INIT_NODE);
                        NodeUpdater.set(ComposeNode.SET_MODIFIER, composer, materialized);
                        ProgressIndicators.CircularProgress(SizeModifiers.size(emptyModifier, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        // Builds text such as "Loading model.bin… Please wait." from the current
                        // file name.
                        String label = Strings.concat("Loading ", downloadState.currentFile, "\u2026 Please wait.");
                        TextStyleSpec bodyLarge = ((TextStyles) composer.consume(TypographyLocal.LOCAL)).bodyLarge;
                        TextComposable.Text(label, new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyLarge, composer, 0, 0, 131068);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if (modelName != null) {
                        composer.startReplaceGroup(198189199);
                        List models = ModelFileNamesKt.FILE_NAMES;
                        // Looks up a display name for the model id; when no descriptor matches,
                        // the raw id is shown as is.
                        LocalModelDescriptor descriptor = ModelFileNamesKt.findDescriptor(modelName);
                        if (descriptor != null) {
                            modelName = descriptor.displayName;
                        }
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = Materializer.materialize(composer, fillWidth);
                        NodeFactory constructor = ComposeNode.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNode.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(ComposeNode.SET_LOCAL_MAP, composer, localMap);
                        NodeUpdater.set(ComposeNode.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
                        NodeUpdater.init(composer, ComposeNode.INIT_NODE);
                        NodeUpdater.set(ComposeNode.SET_MODIFIER, composer, materialized);
                        // Heading and cancel control share the full-width row: the heading takes
                        // weight 1 and the primary colour, and DownloadProgress, wired to
                        // onCancel, follows it at its own size.
                        String label = "Downloading ".concat(modelName);
                        LocalKey typographyKey = TypographyLocal.LOCAL;
                        TextStyleSpec titleSmall = ((TextStyles) composer.consume(typographyKey)).titleSmall;
                        LocalKey colorKey = ColorSchemeLocal.LOCAL;
                        long primary = ((ColorPalette) composer.consume(colorKey)).primary;
                        TextComposable.Text(label, new WeightModifier(1.0f, true), primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleSmall, composer, 0, 0, 131064);
                        DictionaryComponentsKt.DownloadProgress(onCancel, null, false, null, null, null, CompositionLambdaFactory.CONTENT, composer, 805306368, 510);
                        // Closes only the row node; the progress bar and status text below are
                        // emitted inside the replace group but outside the row.
                        composer.endGroup(true);
                        // The progress provider is rebuilt whenever a different DownloadState
                        // instance arrives, so the bar reads the current state object.
                        boolean stateChanged = composer.changedInstance(downloadState);
                        Object rememberedProgress = composer.rememberedValue();
                        if (stateChanged || rememberedProgress == empty) {
                            FractionProvider provider = new FractionProvider(0);
                            rememberedProgress = provider;
                            provider.state = downloadState;
                            composer.updateRememberedValue(rememberedProgress);
                        }
                        ProgressIndicators.LinearProgress((ContinuationCallback) rememberedProgress, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
                        String statusText = DictionaryComponentsKt.statusText(downloadState);
                        TextStyleSpec bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                        TextComposable.Text(statusText, null, ((ColorPalette) composer.consume(colorKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                bodySmall, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        // With neither a file nor a model id the branch emits an empty group,
                        // still under its own key, so a later change to either branch replaces it.
                        composer.startReplaceGroup(199306191);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ContinuationCallback calculation = (ContinuationCallback) this.first;
                UnaryCallback modifierFactory = (UnaryCallback) this.second;
                UiComposer composer = (UiComposer) b;
                // Unlike the other composable kinds, this one reads no change bits and always runs
                // its body inside its own replace group.
                composer.startReplaceGroup(759876635);
                // These four remembered blocks must stay in this order because slots are matched
                // by position; the state and the animatable are created once and never rebuilt
                // here.
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = StateBoxes.of(calculation);
                    composer.updateRememberedValue(rememberedState);
                }
                StateBox derivedState = (StateBox) rememberedState;
                Object rememberedAnimatable = composer.rememberedValue();
                if (rememberedAnimatable == empty) {
                    // The animatable starts at the calculation's current packed value and uses the
                    // stroke converter and visibility threshold.
                    PackedValue initialValue = PackedValue.of(((PackedValue) derivedState.getValue()).packed);
                    ValueConverter converter = StrokeDefaults.CONVERTER;
                    PackedValue threshold = PackedValue.of(StrokeDefaults.VISIBILITY_THRESHOLD);
                    rememberedAnimatable = new AnimatableState(initialValue, converter, threshold, 8);
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                AnimatableState animatable = (AnimatableState) rememberedAnimatable;
                boolean animatableChanged = composer.changedInstance(animatable);
                Object rememberedEffect = composer.rememberedValue();
                if (animatableChanged || rememberedEffect == empty) {
                    // The effect captures the derived state and the animatable and is rebuilt only
                    // if the animatable instance changes; launchedEffect is keyed on Unit, so it
                    // starts once while this group stays in composition.
                    rememberedEffect = new EffectLambda(derivedState, animatable, null, 25);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Effects.launchedEffect((BinaryAction) rememberedEffect, composer, unit);
                ValueSource source = animatable.source;
                boolean sourceChanged = composer.changed(source);
                Object rememberedWrapper = composer.rememberedValue();
                // The wrapper handed to the modifier factory is recreated whenever the
                // animatable's source changes.
                if (sourceChanged || rememberedWrapper == empty) {
                    SourceWrapper wrapper = new SourceWrapper(0);
                    rememberedWrapper = wrapper;
                    wrapper.source = source;
                    composer.updateRememberedValue(rememberedWrapper);
                }
                // The factory decides the returned Modifier; this case only supplies the wrapper
                // and closes the group.
                Modifier result = (Modifier) modifierFactory.invoke((ContinuationCallback) rememberedWrapper);
                composer.endGroup(false);
                return result;
            }
            case 5: {
                Spannable spannable = (Spannable) this.first;
                FontResolver resolver = (FontResolver) this.second;
                SpanStyleData style = (SpanStyleData) a;
                int start = (Integer) b;
                int end = (Integer) c;
                // Absent font attributes are filled before resolving: weight defaults to NORMAL,
                // style to value 0, and synthesis to value 65535.
                FontFamilyRef family = style.fontFamily;
                FontWeightValue weight = style.fontWeight;
                FontWeightValue resolvedWeight = weight == null ? FontWeightValue.NORMAL : weight;
                FontStyleValue fontStyle = style.fontStyle;
                FontStyleValue resolvedStyle = FontStyleValue.of(fontStyle != null ? fontStyle.value : 0);
                FontSynthesisValue synthesis = style.fontSynthesis;
                Typeface typeface = (Typeface) resolver.resolve(family, resolvedWeight, resolvedStyle,
                        FontSynthesisValue.of(synthesis != null ? synthesis.value : 65535));
                FontWeightSpans span = new FontWeightSpans(1);
                span.first = typeface;
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the typeface span does not grow
                // when text is inserted at its start or end.
                spannable.setSpan(span, start, end, 33);
                return unit;
            }
            default: {
                // Builds a pointer-input Modifier from a gesture callback and a dispatch task.
                GestureCallback callback = (GestureCallback) this.first;
                DispatchTask task = (DispatchTask) this.second;
                UiComposer composer = (UiComposer) b;
                composer.startReplaceGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    // The scope is created once and kept; pending starts as null and is shared by
                    // the updater and the handler built below.
                    rememberedScope = Effects.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                TaskScope scope = (TaskScope) rememberedScope;
                Object rememberedPending = composer.rememberedValue();
                if (rememberedPending == empty) {
                    rememberedPending = States.mutableOf(null);
                    composer.updateRememberedValue(rememberedPending);
                }
                MutableState pending = (MutableState) rememberedPending;
                // rememberUpdated keeps the newest callback inside a state, so the handler can
                // read it without being tied to the callback instance passed in this pass.
                MutableState latestCallback = States.rememberUpdated(callback, composer);
                boolean taskChanged = composer.changed(task);
                Object rememberedUpdater = composer.rememberedValue();
                if (taskChanged || rememberedUpdater == empty) {
                    // The updater pairs pending with task and is rebuilt when task changes;
                    // disposableEffect is keyed on task, so a new task disposes the old effect and
                    // runs the new one.
                    StateUpdater updater = new StateUpdater(18);
                    rememberedUpdater = updater;
                    updater.first = pending;
                    updater.second = task;
                    composer.updateRememberedValue(rememberedUpdater);
                }
                Effects.disposableEffect(task, (UnaryCallback) rememberedUpdater, composer);
                // The handler is rebuilt when the scope instance, the task or the updated-callback
                // state changes; pointerInput is also keyed on task, so a new task restarts
                // pointer handling.
                boolean invalid = composer.changedInstance(scope) | composer.changed(task) | composer.changed(latestCallback);
                Object rememberedHandler = composer.rememberedValue();
                if (invalid || rememberedHandler == empty) {
                    PointerHandler handler = new PointerHandler(0);
                    rememberedHandler = handler;
                    handler.coroutineScope = scope;
                    handler.stateHolder = pending;
                    handler.task = task;
                    handler.holder = latestCallback;
                    composer.updateRememberedValue(rememberedHandler);
                }
                Modifier result = PointerModifier.pointerInput(emptyModifier, task, (PointerInputEventHandler) rememberedHandler);
                composer.endGroup(false);
                return result;
            }
        }
    }
}
