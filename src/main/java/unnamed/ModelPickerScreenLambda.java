/*
 * Builds the composable body of one of two picker screens, chosen by which constructor made the
 * object. The no-argument constructor selects invokeS, a dictation screen. It reads the public
 * fields under other types (model as DictationState, models as LanguageState, uiState as
 * UiSettings, the rest as callbacks), so the caller must assign them before invoke. It then emits
 * a scrolling column with a row of chips, a status block that depends on the dictation phase,
 * language controls, and a text field with a clear button. The nine-argument constructor selects
 * invokeSS, which emits a padded scrolling column with a heading, four selectors bound to mutable
 * states, and a list of other models. Both bodies emit nodes in a fixed order, take their
 * callbacks from positional remembered slots, and call composer.skipToGroupEnd when the composer
 * says not to run.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ModelPickerScreenLambda
    implements TripleFunction
{
    /**
     * Set to 0 by the no-argument constructor and to 1 by the full one; invoke treats any nonzero
     * value as the full variant.
     */
    public final int selector;
    public Object model;
    public Object models;
    public Object onSelect;
    public Object title;
    /**
     * invokeS reads a TextFieldValue from it and invokeSS reads a String, so its content type
     * depends on the selector.
     */
    public MutableState textState;
    public Object recordingState;
    public Object downloadState;
    public Object permissionState;
    public Object uiState;

    public ModelPickerScreenLambda(
        final ModelPickerSections cachedSections,
        final List modelList,
        final DownloadState onSelect,
        final String title,
        final MutableState textState,
        final MutableState recordingState,
        final MutableState downloadState,
        final MutableState permissionState,
        final MutableState uiState
    )
    {
        // The other fields hold the captures for invokeSS; invokeS never runs for this object.
        selector = 1;
        model = cachedSections;
        models = modelList;
        this.onSelect = onSelect;
        this.title = title;
        this.textState = textState;
        this.recordingState = recordingState;
        this.downloadState = downloadState;
        this.permissionState = permissionState;
        this.uiState = uiState;
    }

  //----------------------------------------------------------------------

    public ModelPickerScreenLambda()
    {
        // None of the fields are set here, so invokeS needs them assigned before invoke or its
        // casts and dereferences fail.
        selector = 0;
    }

  //----------------------------------------------------------------------
  // TripleFunction Implementation
  //----------------------------------------------------------------------

    @Override
    public final Object invoke(
        final Object arg0,
        final Object arg1,
        final Object arg2
    )
    {
        // arg0 is a ConstrainedBoxScope for selector 0 and a VisibilityScope otherwise; arg2 must
        // be an Integer carrying the changed flags.
        return switch (selector) {

            case 0 -> invokeS(
                (ConstrainedBoxScope) arg0,
                (Composer) arg1,
                ((Integer) arg2).intValue()
            );

            default -> invokeSS(
                (ModelPickerSections) model,
                (List) models,
                (DownloadState) onSelect,
                (String) title,
                textState,
                (MutableState) recordingState,
                (MutableState) downloadState,
                (MutableState) permissionState,
                (MutableState) uiState,
                (VisibilityScope) arg0,
                (Composer) arg1,
                ((Integer) arg2).intValue()
            );
        };
    }

  //----------------------------------------------------------------------

    private final Unit invokeS(
        final ConstrainedBoxScope scope,
        final Composer composer,
        final int changed
    )
    {
        DictationState dictation  = (DictationState) model;
        LanguageState  language   = (LanguageState) models;
        Callback0      onCommit   = (Callback0) onSelect;
        Callback0      onClear    = (Callback0) title;
        UiSettings     settings   = (UiSettings) uiState;
        Callback0      onRecord   = (Callback0) recordingState;
        Callback0      onCancel   = (Callback0) downloadState;
        Callback0      onRepair   = (Callback0) permissionState;
        MutableState   textState  = this.textState;

        final Unit unit =
            Unit.INSTANCE;

        final Object emptyValue =
            ComposeDefaults.EMPTY;

        final Modifier mod =
            Modifier.INSTANCE;

        // When bits 1 and 2 (mask 6) are both zero, the caller has not said whether scope changed,
        // so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
        int flags = changed;
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }

        // Passes the lowest flag bit and whether flags & 0x13 differs from 18 (0b10010); for
        // example, changed = 16 with an unchanged scope gives flags 18, so the second argument is
        // false.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Density density = scope.density;
            long constraints = scope.constraints;

            // Field height follows the available width, but never drops below 180
            Dp available = Dp.of((ConstraintUtils.hasBoundedWidth(constraints)
                ? density.toDp(ConstraintUtils.maxWidth(constraints))
                : Float.POSITIVE_INFINITY) - 64.0F);
            // Worked example: a bounded max width of 220 dp gives 156 dp, below 180, so the height
            // is 180; 300 dp gives 236. An unbounded width gives an infinite height.
            Dp minimum = Dp.of(180.0F);
            float fieldHeight = (available.compareTo(minimum) < 0 ? minimum : available).value;

            Brush fillWidth =
                ComposeSpacing.FILL_WIDTH;

            // FILL_WIDTH starts this chain and is passed again later as the text field's own
            // modifier; the scroll state is remembered through the composer.
            Modifier columnModifier =
                BufferKt.verticalScroll(fillWidth, BufferKt.rememberScrollState(composer), true);

            Spacing columnSpacing =
                SpacingFactory.spacedBy(12.0F);

            HorizontalAlignment start =
                ModelStorageKt.CENTER_VERTICAL;

            MemberValue columnPolicy =
                LayoutPolicies.column(columnSpacing, start, composer, 6);

            // The key hash and locals are read before the node starts, so they describe this call
            // site and not a child.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier columnMaterialized = NumberUtils.materializeModifier(composer, columnModifier);

            NodeFactory factory =
                ComposeNodes.CONSTRUCTOR;

            // The column node opened here is closed by the second endGroup(true) at the end of the
            // body; every child emitted in between becomes its content.
            composer.startReusableNode();
            // A new node is built only while the composer is inserting; on recomposition the
            // existing node is reused and then updated by the setters below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            SetterFn setPolicy =
                ComposeNodes.SET_MEASURE_POLICY;

            Updater.set(setPolicy, composer, columnPolicy);

            SetterFn setLocals =
                ComposeNodes.SET_LOCAL_MAP;

            Updater.set(setLocals, composer, locals);

            Integer boxedKeyHash = keyHash;

            SetterFn setKeyHash =
                ComposeNodes.SET_KEY_HASH;

            Updater.set(setKeyHash, composer, boxedKeyHash);

            NodeInitializer applyKeyHash =
                ComposeNodes.APPLY_KEY_HASH;

            // Runs once, after the key hash setter, as the node's initializer.
            Updater.init(composer, applyKeyHash);

            SetterFn setModifier =
                ComposeNodes.SET_MODIFIER;

            Updater.set(setModifier, composer, columnMaterialized);

            Modifier chipsModifier = ComposeSpacing.fillMaxWidth(mod, 1.0F);
            Spacing chipSpacing = SpacingFactory.spacedBy(8.0F);
            Spacing chipLineSpacing = SpacingFactory.spacedBy(4.0F);

            // Captures the settings and three callbacks for the chip row. The store fence keeps
            // these field writes ordered before the object is handed to the composable lambda.
            CaptureD chipContent = new CaptureD(3);
            chipContent.first = settings;
            chipContent.second = onRecord;
            chipContent.third = onCancel;
            chipContent.symbol = onRepair;
            VarHandle.storeStoreFence();
            LayoutKit.flowRow(chipsModifier, chipSpacing, chipLineSpacing, null, 0, 0,
                LayoutKit.composableLambda(-656359541, chipContent, composer), composer, 1573302);

            DictationPhase phase = dictation.phase;
            DictationPhase idle = DictationPhase.IDLE;

            // Enters the status block for any phase other than IDLE, FAILED and PERMISSION_REPAIR,
            // and also for FAILED. IDLE and PERMISSION_REPAIR enter only when phase.isRecording()
            // returns true for them.
            if (phase != idle && phase != DictationPhase.FAILED && phase != DictationPhase.PERMISSION_REPAIR
                || phase.isRecording() || phase == DictationPhase.FAILED) {
                // Every branch below opens a replace group with its own key and closes it, even
                // when it emits nothing, so both sides of each choice show the composer a group.
                composer.startReplaceGroup(1755596070);

                MemberValue statusPolicy =
                    LayoutPolicies.column(SpacingFactory.spacedBy(10.0F), start, composer, 6);

                int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap statusLocals = composer.currentLocals();
                Modifier statusModifier = NumberUtils.materializeModifier(composer, mod);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                Updater.set(setPolicy, composer, statusPolicy);
                Updater.set(setLocals, composer, statusLocals);
                // Does the key hash set and initializer together, the same steps the outer column
                // spells out one by one.
                PathKt.applyCompositeKeyHash(statusKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(setModifier, composer, statusModifier);

                // The status label uses the same phase test as the first half of the block
                // condition, so it is absent for FAILED.
                if (phase != idle && phase != DictationPhase.FAILED && phase != DictationPhase.PERMISSION_REPAIR) {
                    composer.startReplaceGroup(-1155504503);
                    TextComposable.text(dictation.statusLabel(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((LocalTypography) composer.consume(ActionStyleResolver.cachedResolver)).bodyLarge,
                        composer, 0, 0, 131070);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1155387261);
                    composer.endGroup(false);
                }

                if (phase.isRecording()) {
                    composer.startReplaceGroup(-1155291347);
                    // The progress callback is rebuilt when the dictation instance changes or the
                    // slot is still empty; otherwise the remembered one is reused.
                    boolean dictationChanged = composer.changedInstance(dictation);
                    Object progress = composer.rememberedValue();
                    if (dictationChanged || progress == emptyValue) {
                        CaptureC progressLambda = new CaptureC(7);
                        progress = progressLambda;
                        progressLambda.symbol = dictation;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(progress);
                    }

                    ProgressIndicators.linear((Callback0) progress, ComposeSpacing.fillMaxWidth(mod, 1.0F), 0L, 0L, 0,
                        0.0F, null, composer, 48);

                    // Integer division truncates: elapsedMs 65400 with modelName "base" and
                    // streaming true gives "65s · base · streaming"; with no model name and no
                    // streaming it gives "65s · batch upload".
                    long seconds = dictation.elapsedMs / 1000L;
                    String modelName = dictation.modelName;
                    String summary = seconds + "s" + (modelName != null ? " \u00b7 ".concat(modelName) : "")
                        + (dictation.streaming ? " \u00b7 streaming" : " \u00b7 batch upload");

                    LocalKey typographyKey = ActionStyleResolver.cachedResolver;
                    TextStyle summaryStyle = ((LocalTypography) composer.consume(typographyKey)).labelMedium;
                    LocalKey colorsKey = ColorLocals.LOCAL_COLOR_SCHEME;
                    TextComposable.text(summary, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);

                    // The warning text is fixed and shown only while nearLimit is set.
                    if (dictation.nearLimit) {
                        composer.startReplaceGroup(-1154540651);
                        TextStyle warningStyle = ((LocalTypography) composer.consume(typographyKey)).labelMedium;
                        TextComposable.text("One minute left before the five-minute limit stops this recording.", null,
                            ((ColorScheme) composer.consume(colorsKey)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            warningStyle, composer, 6, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1154220669);
                        composer.endGroup(false);
                    }

                    // Partial text is shown only when it is non-empty, in bodySmall with the
                    // onSurfaceVariant color.
                    if (dictation.partialText.length() > 0) {
                        composer.startReplaceGroup(-1154108170);
                        String partialText = dictation.partialText;
                        TextStyle partialStyle = ((LocalTypography) composer.consume(typographyKey)).bodySmall;
                        TextComposable.text(partialText, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, partialStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1153819901);
                        composer.endGroup(false);
                    }

                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1153794109);
                    composer.endGroup(false);
                }

                if (phase == DictationPhase.FAILED) {
                    composer.startReplaceGroup(-1153690104);
                    DictationError error = dictation.error;
                    String message;
                    // A missing error or a null message both end as an empty string, so text
                    // always receives a non-null value.
                    if (error != null) {
                        message = error.message;
                    } else {
                        message = null;
                    }
                    String errorText = message == null ? "" : message;
                    TextStyle errorStyle =
                        ((LocalTypography) composer.consume(ActionStyleResolver.cachedResolver)).bodySmall;
                    TextComposable.text(errorText, null,
                        ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLOR_SCHEME)).error, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1153423101);
                    composer.endGroup(false);
                }

                // The first endGroup(true) closes the status column node, and the second closes
                // the replace group 1755596070 that wraps it.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1757790994);
                composer.endGroup(false);
            }

            // Language controls are emitted for every phase, after the status block and before the
            // text field.
            LanguageControls.render(language, onCommit, onClear, null, composer, 0);

            // Here textState holds a TextFieldValue; the placeholder appears only when its text is
            // empty and the phase is not busy.
            String currentText = ((TextFieldValue) textState.getValue()).annotatedText.text;
            boolean showPlaceholder = currentText.length() == 0 && !phase.isBusy();

            LocalKey schemeKey = ColorLocals.LOCAL_COLOR_SCHEME;
            // All three container colors come from the same surfaceContainer, so the field
            // background does not change between focused, unfocused and disabled.
            long focusedContainer = ((ColorScheme) composer.consume(schemeKey)).surfaceContainer;
            long unfocusedContainer = ((ColorScheme) composer.consume(schemeKey)).surfaceContainer;
            long disabledContainer = ((ColorScheme) composer.consume(schemeKey)).surfaceContainer;
            long transparent = ColorConstants.TRANSPARENT;

            // The cursor is hidden while the placeholder is shown
            long cursorColor;
            if (showPlaceholder) {
                composer.startReplaceGroup(1758747313);
                composer.endGroup(false);
                cursorColor = transparent;
            } else {
                composer.startReplaceGroup(1758818241);
                cursorColor = ((ColorScheme) composer.consume(schemeKey)).primary;
                composer.endGroup(false);
            }

            long unspecified = ColorConstants.UNSPECIFIED;
            // Starts from the theme colors and selection colors and changes only the three
            // containers, the cursor and three slots set to transparent; every other slot gets
            // ColorConstants.UNSPECIFIED.
            TextFieldColors fieldColors = TextFieldDefaults.colors((ColorScheme) composer.consume(schemeKey),
                    (TextSelectionColors) composer.consume(SelectionLocals.LOCAL_SELECTION_COLORS))
                .copy(unspecified, unspecified, unspecified, unspecified, focusedContainer, unfocusedContainer,
                    disabledContainer, unspecified, cursorColor, unspecified, null, transparent, transparent,
                    transparent, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified);

            // The computed fieldHeight is applied to the surrounding box, not to the text field
            // itself.
            Modifier fieldModifier = ComposeSpacing.height(ComposeSpacing.fillMaxWidth(mod, 1.0F), fieldHeight);

            BoxPolicy boxPolicy =
                BinaryPainter.measurePolicy(ModelStorageKt.TOP_START, false);

            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = NumberUtils.materializeModifier(composer, fieldModifier);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            PathKt.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, boxMaterialized);

            // The box scope is used only to align the clear button at the center end.
            ModelStorageKt boxScope = ModelStorageKt.INSTANCE;
            TextFieldValue value = (TextFieldValue) textState.getValue();

            // The change callback is created only while the slot is empty and captures textState
            // then; later compositions reuse that same object.
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == emptyValue) {
                CaptureA setter = new CaptureA(2);
                onValueChange = setter;
                setter.symbol = textState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onValueChange);
            }

            // The field gets the full-width modifier while the box carries the height; the
            // placeholder slot is filled only when showPlaceholder is true.
            TextFields.outlinedField(value, (Action0) onValueChange, fillWidth, false, null,
                showPlaceholder ? SharedSlots.placeholder : null, null, null, null, 0, 0,
                ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium, fieldColors, composer, 432);

            // Reads the state again instead of reusing currentText, and shows the clear button
            // only when the text is non-empty.
            if (((TextFieldValue) textState.getValue()).annotatedText.text.length() > 0) {
                composer.startReplaceGroup(1338583409);
                Object onClearText = composer.rememberedValue();
                if (onClearText == emptyValue) {
                    CaptureB clearer = new CaptureB(6);
                    onClearText = clearer;
                    clearer.symbol = textState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onClearText);
                }
                // The button is aligned to the center end of the box with a last padding value of
                // 12.
                Utils.iconButton((Callback0) onClearText,
                    ComposeUtils.padding(boxScope.align(mod, ModelStorageKt.CENTER_END), 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    false, null, null, SharedSlots.clearIcon, composer, 1572870, 60);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1339143672);
                composer.endGroup(false);
            }

            // The first endGroup(true) closes the text field box node and the second closes the
            // outer column node opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Reached when shouldExecute returns false, so the previously emitted content is kept
            // unchanged.
            composer.skipToGroupEnd();
        }

        return unit;
    }

  //----------------------------------------------------------------------

    private final Unit invokeSS(
        final ModelPickerSections cachedSections,
        final List modelList,
        final DownloadState onSelect,
        final String title,
        final MutableState textState,
        final MutableState recordingState,
        final MutableState downloadState,
        final MutableState permissionState,
        final MutableState uiState,
        final VisibilityScope visibilityScope,
        final Composer composer,
        final int changed
    )
    {
        final Unit unit =
            Unit.INSTANCE;

        final Object emptyValue =
            ComposeDefaults.EMPTY;

        final Modifier mod =
            Modifier.INSTANCE;

        // No scope check here; only the lowest bit and whether changed & 0x11 differs from 16 are
        // passed, so changed = 16 gives false as the second argument.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // A full-width, vertically scrolling column that is padded symmetrically by 16 and
            // then by 28 on one side.
            Modifier columnModifier = ComposeUtils.padding(
                ComposeUtils.paddingSymmetric(
                    BufferKt.verticalScroll(ComposeSpacing.fillMaxWidth(mod, 1.0F),
                        BufferKt.rememberScrollState(composer), true),
                    16.0F, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 28.0F, 7);

            MemberValue columnPolicy =
                LayoutPolicies.column(SpacingFactory.spacedBy(12.0F), ModelStorageKt.CENTER_VERTICAL, composer, 6);

            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = NumberUtils.materializeModifier(composer, columnModifier);

            NodeFactory factory =
                ComposeNodes.CONSTRUCTOR;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // Same node setup order as the dictation body: measure policy, locals, key hash,
            // initializer, then modifier.
            Updater.set(ComposeNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(ComposeNodes.SET_LOCAL_MAP, composer, locals);
            Integer boxedKeyHash = keyHash;
            Updater.set(ComposeNodes.SET_KEY_HASH, composer, boxedKeyHash);
            Updater.init(composer, ComposeNodes.APPLY_KEY_HASH);
            Updater.set(ComposeNodes.SET_MODIFIER, composer, materialized);

            LocalKey typographyKey = ActionStyleResolver.cachedResolver;
            TextComposable.text("Other models", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((LocalTypography) composer.consume(typographyKey)).titleMedium, composer, 6, 0, 131070);

            TextStyle hintStyle = ((LocalTypography) composer.consume(typographyKey)).bodySmall;
            TextComposable.text("These also run on this phone. The recommendation is still the default.", null,
                ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);

            // Here textState holds a String. Each of the four selectors reads its current value
            // from one state and gets a remembered setter that captures that state.
            String selectedText = (String) textState.getValue();
            // Remembered slots are matched by position, so these five rememberedValue calls must
            // keep their order across compositions.
            Object onTextChange = composer.rememberedValue();
            if (onTextChange == emptyValue) {
                CaptureA setter = new CaptureA(6);
                onTextChange = setter;
                setter.symbol = textState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onTextChange);
            }
            Action0 textSetter = (Action0) onTextChange;

            ModelOption selectedModel = (ModelOption) recordingState.getValue();
            Object onModelChange = composer.rememberedValue();
            if (onModelChange == emptyValue) {
                CaptureA setter = new CaptureA(7);
                onModelChange = setter;
                setter.symbol = recordingState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onModelChange);
            }
            Action0 modelSetter = (Action0) onModelChange;

            LanguageOption selectedLanguage = (LanguageOption) downloadState.getValue();
            Object onLanguageChange = composer.rememberedValue();
            if (onLanguageChange == emptyValue) {
                CaptureA setter = new CaptureA(8);
                onLanguageChange = setter;
                setter.symbol = downloadState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onLanguageChange);
            }
            Action0 languageSetter = (Action0) onLanguageChange;

            QualityOption selectedQuality = (QualityOption) permissionState.getValue();
            Object onQualityChange = composer.rememberedValue();
            if (onQualityChange == emptyValue) {
                CaptureA setter = new CaptureA(9);
                onQualityChange = setter;
                setter.symbol = permissionState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onQualityChange);
            }

            // The quality setter is passed straight from the remembered slot without a named
            // local, unlike the other three.
            DictionaryComponentsKt.selectors(selectedText, textSetter, selectedModel, modelSetter, selectedLanguage,
                languageSetter, selectedQuality, (Action0) onQualityChange, composer, 12782640);

            // The list shown comes from cachedSections, while the empty test uses modelList.
            List otherModels = cachedSections.otherModels;
            boolean noModels = modelList.isEmpty();
            Object onChoose = composer.rememberedValue();
            // The choose callback writes into uiState, which is the last state captured by this
            // variant.
            if (onChoose == emptyValue) {
                CaptureA setter = new CaptureA(10);
                onChoose = setter;
                setter.symbol = uiState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onChoose);
            }

            DictionaryComponentsKt.modelList(otherModels, noModels, onSelect, title, (Action0) onChoose, true,
                composer, 221184, 0);

            // Closes the column node; nothing after it is emitted in this body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return unit;
    }

  //----------------------------------------------------------------------

}
