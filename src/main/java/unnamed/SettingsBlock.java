/*
 * Draws the content of several settings sections, chosen by the kind byte. Kind 0 is a device
 * diagnostics column, kind 1 the language, writing style and speech engine rows, kind 2 the
 * keyboard layout controls, and any other kind the snippet list with its add row. The five untyped
 * fields hold different inputs per kind and are cast inside each case. The five-argument
 * constructor fills them for kind 2, while the byte constructor sets only the kind. Each case
 * reads changedValue to decide whether to run or skip its group. Click and label lambdas are kept
 * in the composer's remembered slots so they are not rebuilt on every recomposition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsBlock implements ContentFunction {

    /**
     * Any value other than 0, 1 and 2 draws the snippet list.
     */
    public final byte kind;

    /**
     * subject, info, action, spec and splitKeyboard are slots reused per kind, and their names fit
     * only some kinds; in kind 2, for example, splitKeyboard carries the ContentSlots that supply
     * the one-handed callback.
     */
    public Object subject;

    public Object info;

    public Object action;

    public Object spec;

    public Object splitKeyboard;

    public SettingsBlock(VocaPhoneSettings vocaPhoneSettings, Function1 onNumberRowChange, Function1 onHeightChange, Function1 onSplitChange, ContentSlots slots) {
        kind = 2;
        subject = vocaPhoneSettings;
        info = onNumberRowChange;
        action = onHeightChange;
        spec = onSplitChange;
        splitKeyboard = slots;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        byte current = kind;
        // Stays null until kind 2 finishes, so the unmatched-ordinal path in kind 2 returns null.
        Unit result = null;
        // The value a remembered slot holds before anything was stored; it is compared by identity
        // below.
        Object empty = ComposerDefaults.EMPTY;
        Unit done = Unit.INSTANCE;
        switch (current) {
            case 0:
                {
                    DeviceInfo device = (DeviceInfo) info;
                    VocaPhoneSettings settings = (VocaPhoneSettings) subject;
                    ModelSpec model = (ModelSpec) action;
                    OnDeviceDiagnostics stats = (OnDeviceDiagnostics) spec;
                    SetupStatus setup = (SetupStatus) splitKeyboard;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // The second argument is false only when changed has bit 4 set and bit 0 clear
                    // (masked value 16); the other cases use the same test.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Column node holding the device summary rows.
                        Modifier padded = b74.Q(Modifier.Companion, 0.0F, 8.0F, 1);
                        MeasurePolicy policy = wy.a(wf.c, s11.d0, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ay.O(composer, padded);
                        // A reusable node is created on first insertion and reused afterwards. The
                        // setters then apply the measure policy, locals, key hash and modifier in
                        // that order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(UiNodeCompanion.SET_LOCAL_MAP, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.init(composer, UiNodeCompanion.INIT_ACTION);
                        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        String androidVersion = device.androidVersion;
                        int sdkInt = device.sdkInt;
                        // For example, version "14" with sdkInt 34 shows "14 (SDK 34)".
                        ActionHelper.infoRow("Android", new StringBuilder(androidVersion).append(" (SDK ").append(sdkInt).append(")").toString(), null,
                                composer, 6);
                        ActionHelper.infoRow("Device", device.deviceName, null, composer, 6);
                        ActionHelper.infoRow("Installed from", device.installerName, null, composer, 6);
                        // The label comes from SpeechEngines.describe, given the local flag, the
                        // model name (null without a model), the gateway URL, the last engine, the
                        // language code and the quality name.
                        ActionHelper.infoRow("Speech", SpeechEngines.describe(settings.localTranscriptionEnabled, model != null ? model.name : null, settings.gatewayUrl,
                                settings.lastEngine, settings.effectiveLanguage().code, settings.transcriptionQuality.name()).label, null, composer, 6);
                        long freeMemory = stats.availRamBytes;
                        String processorName = stats.soc;
                        List models = stats.downloadedModelIds;
                        // Byte counts go through ModelSpec.formatBytes and are joined as "<free>
                        // free of <total>".
                        ActionHelper.infoRow("Memory", StringFormatter.concat(ModelSpec.formatBytes(freeMemory), " free of ", ModelSpec.formatBytes(stats.totalRamBytes)), null, composer, 6);
                        ActionHelper.infoRow("Storage", StringFormatter.concat(ModelSpec.formatBytes(stats.availStorageBytes), " free of ", ModelSpec.formatBytes(stats.totalStorageBytes)), null, composer, 6);
                        // An empty model list reads "None downloaded"; otherwise the count and the
                        // model storage are shown, for example "2 · <size>".
                        ActionHelper.infoRow("Models", models.isEmpty() ? "None downloaded" : models.size() + " \u00b7 " + ModelSpec.formatBytes(stats.modelStorageBytes), null, composer,
                                6);
                        StringBuilder builder = new StringBuilder(stats.cpuCores + " cores");
                        // The processor name is appended only when non-empty; for example, 8 cores
                        // and soc "X" give "8 cores · X".
                        if (processorName.length() > 0) {
                            builder.append(" \u00b7 ".concat(processorName));
                        }
                        ActionHelper.infoRow("Processor", builder.toString(), null, composer, 6);
                        String setupText;
                        if (setup.isReady()) {
                            setupText = "Complete";
                        } else {
                            List steps = SetupStatus.requiredSteps;
                            // Done steps are the required steps minus the missing ones; for
                            // example, 5 required with 2 missing gives "3 of 5 steps".
                            setupText = steps.size() - setup.missingSteps().size() + " of " + steps.size() + " steps";
                        }
                        ActionHelper.infoRow("Setup", setupText, null, composer, 6);
                        // Closes the node started by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    VocaPhoneSettings settings = (VocaPhoneSettings) subject;
                    Action onLanguage = (Action) info;
                    Action onStyle = (Action) action;
                    ConfigState download = (ConfigState) spec;
                    Action onEngine = (Action) splitKeyboard;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        HostRegistry language = settings.effectiveLanguage();
                        ParsedMode style = settings.style;
                        boolean local = settings.localTranscriptionEnabled;
                        // The language and style rows each pair a shown label with a longer string
                        // prefixed "Language, " or "Writing style, ".
                        ComposeUtilsKtKt.StyledTextBlock(com.cytavex.vocaphone.R.drawable.ic_language, 0, onLanguage, composer,
                                Modifier.Companion, language.label, "Language, ".concat(settings.effectiveLanguage().label));
                        ComposeUtilsKtKt.StyledTextBlock(com.cytavex.vocaphone.R.drawable.ic_style, 0, onStyle, composer,
                                Modifier.Companion, style.label(), "Writing style, ".concat(style.label()));
                        String activeId = download.downloadName;
                        String engineLabel;
                        // With local transcription the label is the model name if the stored id
                        // resolves, "Downloading…" while a download name is set, and "No model"
                        // otherwise; without it the label is "Gateway".
                        if (local) {
                            List catalog = ModelCatalog2.models;
                            ModelSpec model = ModelCatalog2.findModelByName(settings.localModelId);
                            if (model != null) {
                                engineLabel = model.name;
                            } else if (activeId != null) {
                                engineLabel = "Downloading\u2026";
                            } else {
                                engineLabel = "No model";
                            }
                        } else {
                            engineLabel = "Gateway";
                        }
                        // The icon and the prefix of the second string follow the local flag. The
                        // shown label goes through StringOps.removeSuffix with " English", while
                        // the second string keeps the full engine label.
                        ComposeUtilsKtKt.StyledTextBlock(local ? com.cytavex.vocaphone.R.drawable.ic_models
                                : com.cytavex.vocaphone.R.drawable.ic_connection, 0, onEngine, composer, Modifier.Companion,
                                StringOps.removeSuffix(" English", engineLabel), local ? "Model, ".concat(engineLabel) : "Speech, ".concat(engineLabel));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    VocaPhoneSettings settings = (VocaPhoneSettings) subject;
                    Function1 onNumberRowChange = (Function1) info;
                    Function1 onHeightChange = (Function1) action;
                    Function1 onSplitChange = (Function1) spec;
                    ContentSlots slots = (ContentSlots) splitKeyboard;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Dividers separate the rows, and the last row, one-handed mode, is
                        // followed by none.
                        ActionHelper.switchRow("Number row", settings.numberRowEnabled, onNumberRowChange, null, "1 to 0 above the letters.", null, false, composer, 24582, 104);
                        ActionHelper.divider(0, 1, composer, false);
                        // The height choices are every Density2 value in declaration order.
                        List heights = java.util.Arrays.asList(Density2.values());
                        Density2 height = settings.keyboardHeight;
                        Object heightLabel = composer.rememberedValue();
                        // The label formatter is remembered with no keys, so it is created only on
                        // first composition; the split and one-handed rows do the same.
                        if (heightLabel == empty) {
                            heightLabel = new SettingDescriber((byte) 19);
                            composer.updateRememberedValue(heightLabel);
                        }
                        ActionHelper.choiceRow("Height", heights, height, (Function1) heightLabel, onHeightChange, null, null, null, false, null, null, composer, 3078, 4064);
                        ActionHelper.divider(0, 1, composer, false);
                        List splitModes = java.util.Arrays.asList(LogLevel.values());
                        LogLevel splitMode = settings.splitKeyboard;
                        Object splitLabel = composer.rememberedValue();
                        if (splitLabel == empty) {
                            splitLabel = new SettingDescriber((byte) 20);
                            composer.updateRememberedValue(splitLabel);
                        }
                        ActionHelper.choiceRow("Split keyboard", splitModes, splitMode, (Function1) splitLabel, onSplitChange, null, null, null, false, null, null, composer, 3078,
                                4064);
                        ActionHelper.divider(0, 1, composer, false);
                        List handModes = java.util.Arrays.asList(Side.values());
                        Side handMode = settings.oneHandedMode;
                        String description;
                        // OFF gets a fixed sentence, and other modes name a side; for example,
                        // ordinal 2 gives "Right hand. Phones held upright only.".
                        if (handMode == Side.OFF) {
                            description = "Off. Also in the keyboard menu. Phones held upright only.";
                        } else {
                            int ordinal = handMode.ordinal();
                            String side;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    // Any ordinal above 2 goes to Errors.noWhenBranchMatched, and
                                    // the method then returns null.
                                    if (ordinal != 2) {
                                        Errors.noWhenBranchMatched();
                                        return result;
                                    }
                                    side = "Right";
                                } else {
                                    side = "Left";
                                }
                            } else {
                                side = "Off";
                            }
                            description = side.concat(" hand. Phones held upright only.");
                        }
                        // This row's change callback comes from the ContentSlots in the fifth
                        // slot, not from a constructor argument of its own.
                        Function1 onHandModeChange = slots.oneHandedChange;
                        Object handLabel = composer.rememberedValue();
                        if (handLabel == empty) {
                            handLabel = new SettingDescriber((byte) 21);
                            composer.updateRememberedValue(handLabel);
                        }
                        ActionHelper.choiceRow("One-handed mode", handModes, handMode, (Function1) handLabel, onHandModeChange, null, description, null, false, null, null, composer, 3078, 4000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = done;
                    return result;
                }
            default:
                {
                    // info holds the snippet list, and the other four slots hold the suggestion,
                    // edit, delete and add actions.
                    List snippets = (List) info;
                    SnippetAction onSuggestion = (SnippetAction) subject;
                    SnippetAction onEdit = (SnippetAction) action;
                    SnippetAction onDelete = (SnippetAction) spec;
                    SnippetAction onAdd = (SnippetAction) splitKeyboard;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    Integer addIcon = com.cytavex.vocaphone.R.drawable.ic_add;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // An empty list shows the fixed suggestions as quoted add rows, and a
                        // non-empty one shows each snippet. Distinct replace-group keys keep the
                        // group structure consistent when the view switches between the two.
                        if (snippets.isEmpty()) {
                            composer.startReplaceGroup(-1530788586);
                            for (String suggestion : (List<String>) SnippetsUi.SUGGESTIONS) {
                                String quoted = StringFormatter.concat("\u201c", suggestion, "\u201d");
                                // Each suggestion's click lambda is rebuilt when the suggestion
                                // string changes by equality, and it binds that string with
                                // onSuggestion.
                                boolean suggestionChanged = composer.changed(suggestion);
                                Object remembered = composer.rememberedValue();
                                if (suggestionChanged || remembered == empty) {
                                    BoundAction click = new BoundAction((byte) 15);
                                    remembered = click;
                                    click.first = suggestion;
                                    click.second = onSuggestion;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(remembered);
                                }
                                ActionHelper.actionRow(quoted, (Action) remembered, null, null, addIcon, false, false, false, composer, 0, 236);
                                ActionHelper.divider(6, 0, composer, true);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1530345751);
                            for (Snippet snippet : (List<Snippet>) snippets) {
                                // The edit and delete lambdas take separate remembered slots, each
                                // keyed on the snippet instance, so a new snippet object rebuilds
                                // both.
                                boolean editChanged = composer.changedInstance(snippet);
                                Object remembered = composer.rememberedValue();
                                if (editChanged || remembered == empty) {
                                    SnippetLambda edit = new SnippetLambda((byte) 0);
                                    remembered = edit;
                                    edit.first = snippet;
                                    edit.second = onEdit;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(remembered);
                                }
                                Action editAction = (Action) remembered;
                                boolean deleteChanged = composer.changedInstance(snippet);
                                Object rememberedDelete = composer.rememberedValue();
                                if (deleteChanged || rememberedDelete == empty) {
                                    SnippetLambda delete = new SnippetLambda((byte) 1);
                                    rememberedDelete = delete;
                                    delete.first = snippet;
                                    delete.second = onDelete;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(rememberedDelete);
                                }
                                SnippetsUi.snippetRow(snippet, editAction, (Action) rememberedDelete, composer, 0);
                                ActionHelper.divider(0, 1, composer, false);
                            }
                            composer.end(false);
                        }
                        // The add lambda is remembered without keys, so it is built once with the
                        // onAdd present on first composition.
                        Object rememberedAdd = composer.rememberedValue();
                        if (rememberedAdd == empty) {
                            AddLambda add = new AddLambda((byte) 0);
                            rememberedAdd = add;
                            add.first = onAdd;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        ActionHelper.actionRow("Add snippet", (Action) rememberedAdd, null, null, addIcon, false, false, false, composer, 54, 236);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }

    /**
     * Sets only the kind and leaves the five slots null.
     */
    public SettingsBlock(byte kind) {
        this.kind = kind;
    }
}
