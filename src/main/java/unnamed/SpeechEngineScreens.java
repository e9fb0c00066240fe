/*
 * Emits the speech-settings section as a Compose column whose content depends on whether the
 * chosen engine is ready and on three display flags. renderSpeechSettings first folds each
 * argument's change state into a bit mask and skips the body when nothing changed. Otherwise it
 * resolves defaulted flags and reads values from settings to get a title, messages and a ready
 * flag from resolveSpeechLabels. It then creates or reuses the column node and emits text, an
 * option row and action buttons inside keyed groups. After the restart group ends, it stores a
 * block holding every argument so the section can be run again with the same call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Speech engine settings: choose between transcribing on the phone and
 * sending audio to a gateway.
 */
public abstract class SpeechEngineScreens {

    /** Labels of the two engine choices. */
    public static final List engineLabels = CollectionUtils.listOf(new String[]{"On this phone", "Gateway"});

    /**
     * Renders the speech section: an optional title, the engine options row,
     * a status line and the actions that belong to the chosen engine.
     */
    public static final void renderSpeechSettings(Object settings, ContinuationCallback callback, Action0 action,
                                                  boolean showHeader, boolean expandedRows, boolean showDetail,
                                                  UiComposer composer, int changed, int defaultMask) {
        // getClass on each required argument throws NullPointerException when one is null, before
        // any group is opened.
        settings.getClass();
        callback.getClass();
        action.getClass();
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // executing and the skipping path.
        composer.startRestartGroup(1257774597);
        int dirty;
        // Each argument owns a two-bit field in the mask, settings at 0x6, callback at 0x30,
        // action at 0x180, and so on in steps of three bits. When the caller left a field at zero,
        // the upper bit is set if composer.changed reports a change and the lower bit if not;
        // example: an unchanged settings adds 2, a changed one adds 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(callback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(action) ? 256 : 128;
        }
        // The field at 0xc00 always gets both bits, whatever the caller passed.
        int bits = dirty | 0xc00;
        int headerDefault = defaultMask & 0x10;
        // A defaulted showHeader gets both bits of 0x6000 without being compared.
        if (headerDefault != 0) {
            bits = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            bits |= composer.changedFlag(showHeader) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int flag;
            // A defaulted expandedRows never counts as changed and takes the lower bit 0x10000;
            // showDetail below behaves the same with 0x80000.
            if ((defaultMask & 0x20) == 0 && composer.changedFlag(expandedRows)) {
                flag = 131072;
            } else {
                flag = 65536;
            }
            bits |= flag;
        }
        if ((0x180000 & changed) == 0) {
            int flag;
            if ((defaultMask & 0x40) == 0 && composer.changedFlag(showDetail)) {
                flag = 1048576;
            } else {
                flag = 524288;
            }
            bits |= flag;
        }

        // The mask 0x92493 keeps bit 0 and the lower bit of each of the seven fields; the result
        // equals 599186 only when bit 0 is clear and every field has its lower bit, and only then
        // may the body be skipped. Example: all arguments unchanged gives
        // 2+16+128+1024+8192+65536+524288 = 599186.
        if (composer.shouldExecute(bits & 1, (0x92493 & bits) != 599186)) {
            // Resolve default arguments unless the defaults of this group are still valid.
            composer.startDefaults();
            // With bit 0 of changed set and the stored defaults still valid, resolution is skipped
            // and the fields of a defaulted expandedRows or showDetail are cleared, so the passed
            // values are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 0x20) != 0) {
                    bits &= ~0x70000;
                }
                bits = (defaultMask & 0x40) != 0 ? bits & ~0x380000 : bits;
            } else {
                // showHeader is resolved first because both other defaults derive from it: with
                // all three defaulted, showHeader is false and expandedRows and showDetail are
                // true; with showHeader passed as true and the others defaulted, both become
                // false.
                if (headerDefault != 0) {
                    showHeader = false;
                }
                if ((defaultMask & 0x20) != 0) {
                    expandedRows = !showHeader;
                    bits &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    bits &= ~0x380000;
                    showDetail = !showHeader;
                }
            }

            composer.endDefaults();
            // The Context comes from the LocalContext composition local and serves as a key for
            // the remembered button actions further down.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            List ids = (List) OtherVersion.staticField("unnamed.ModelFileNamesKt", "fileNames");
            // The model is looked up by the settings' localModelId, and displayName stays null
            // when none is found. resolveSpeechLabels combines that name with local and gateway
            // readiness, the gateway URL and the last engine and its readiness to produce the
            // title and the ready flag used below.
            Object model = OtherVersion.callStatic("unnamed.ModelFileNamesKt", "findModel", OtherVersion.field(settings, "localModelId"));
            String displayName = model != null ? (String) OtherVersion.field(model, "displayName") : null;
            boolean localReady = (Boolean) OtherVersion.field(settings, "localTranscriptionEnabled");
            boolean serverReady = (Boolean) OtherVersion.call(settings, "hasUsableGateway");
            String serverUrl = (String) OtherVersion.field(settings, "gatewayUrl");
            String lastEngine = (String) OtherVersion.field(settings, "lastEngine");
            Boolean lastEngineReady = (Boolean) OtherVersion.field(settings, "lastEngineReady");
            Object labels = OtherVersion.callStatic("unnamed.UpdaterUtils", "resolveSpeechLabels", localReady, displayName, serverReady, serverUrl, lastEngine, lastEngineReady);
            String title = (String) OtherVersion.field(labels, "title");
            boolean ready = (Boolean) OtherVersion.field(labels, "ready");
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy policy = wy.a(wf.f(10.0F), (androidx.compose.ui.Alignment.Horizontal) OtherVersion.staticField("unnamed.ModelStorageKt", "defaultSurface"), composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ay.O(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodes.CONSTRUCTOR;
            // createNode builds a new column node only while the composer is inserting; on later
            // passes useNode reuses the node already in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            q02.K(UiNodes.MEASURE_POLICY, composer, policy);
            q02.K(UiNodes.LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            q02.K(UiNodes.KEY_HASH, composer, keyHashValue);
            q02.J(composer);
            q02.K(UiNodes.MODIFIER, composer, materialized);
            // Every conditional below opens a group with its own key in both branches, empty ones
            // included, so each outcome occupies a distinct group in the composition.
            composer.startReplaceableGroup(-334089435);
            // With expandedRows set, a Speech heading in the title style and a one-line
            // introduction in body style and text colour appear above the options.
            if (expandedRows) {
                composer.startReplaceableGroup(-334182033);
                CompositionLocal typographyKey = (CompositionLocal) OtherVersion.staticField("unnamed.LocalTheme", "typography");
                OtherVersion.callStatic("unnamed.TextComposable", "text", "Speech", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, OtherVersion.field(composer.consume(typographyKey), "titleStyle"), composer, 6, 0, 131070);
                Object introStyle = OtherVersion.field(composer.consume(typographyKey), "body");
                OtherVersion.callStatic("unnamed.TextComposable", "text", "Transcribe on this phone, or send audio to a gateway you run.", null, OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.LocalColors", "colors")), "textColor"), 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-333870669);
                composer.endGroup(false);
            }

            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // The option row content carries ready, settings, action and callback, and
            // rememberLambda keeps it under key -924614246.
            Object row = OtherVersion.construct("unnamed.SpeechRowLambda", 1);
            OtherVersion.set(row, "ready", ready);
            OtherVersion.set(row, "settings", settings);
            OtherVersion.set(row, "action", action);
            OtherVersion.set(row, "callback", callback);
            // The fence orders the field writes on the row object before it is handed to
            // rememberLambda.
            VarHandle.storeStoreFence();
            OtherVersion.callStatic("unnamed.SectionLayouts", "optionRow", rowModifier, 0.0F, Emitter.rememberLambda(-924614246, row, composer), composer, 390);
            String message;
            // Header mode shows no status line when the engine is ready but no model was found.
            // Otherwise readiness picks the message: showHeader false with ready true shows
            // readyMessage even with no model, and ready false always shows notReadyMessage.
            if (showHeader && ready && model == null) {
                message = null;
            } else if (ready) {
                message = (String) OtherVersion.field(labels, "readyMessage");
            } else {
                message = (String) OtherVersion.field(labels, "notReadyMessage");
            }
            // A null message, whether chosen above or held that way in the labels, emits no text.
            if (message != null) {
                composer.startReplaceableGroup(-333066684);
                Object messageStyle = OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.LocalTheme", "typography")), "body");
                OtherVersion.callStatic("unnamed.TextComposable", "text", message, null, OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.LocalColors", "colors")), "textColor"), 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-332888589);
                composer.endGroup(false);
            }

            // Header mode shows only one action button, and only while the engine is not ready;
            // its content lambda carries settings.
            if (showHeader) {
                composer.startReplaceableGroup(-332856101);
                if (!ready) {
                    composer.startReplaceableGroup(-332830309);
                    Object padding = OtherVersion.construct("unnamed.ButtonPadding", 0.0F, 0.0F, 0.0F, 0.0F);
                    Object content = OtherVersion.construct("unnamed.SettingsLambda", 0);
                    OtherVersion.set(content, "settings", settings);
                    VarHandle.storeStoreFence();
                    // bits >> 3 & 0xe moves the callback field (bits 4 to 6) into the button's
                    // first field, so a changed callback (32) arrives as 4.
                    OtherVersion.callStatic("unnamed.SettingsWidgets", "ActionButton", callback, null, false, null, null, padding, Emitter.rememberLambda(849053892, content, composer), composer, bits >> 3 & 0xe | 0x30c00000,
                            382);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-332561229);
                    composer.endGroup(false);
                }

                // Closes the header group; the next endGroup closes the -334089435 group, which
                // the detail branch closes at its own end instead.
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-332525517);
                composer.endGroup(false);
                // Detail mode: when ready, a description of the found model and then the title
                // with alpha 0.6 on the text colour; when not ready, the title, the gateway hint
                // and the optional buttons.
                if (ready) {
                    composer.startReplaceableGroup(-332482644);
                    if (model != null) {
                        composer.startReplaceableGroup(-332462711);
                        OtherVersion.callStatic("unnamed.TextComposable", "text", (String) OtherVersion.callStatic("unnamed.SettingsWidgets", "describeModel", model), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.LocalTheme", "typography")), "body"), composer, 0,
                                0, 131070);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-332360845);
                        composer.endGroup(false);
                    }

                    composer.startReplaceableGroup(-332052333);
                    composer.endGroup(false);
                    Object titleStyle = OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.LocalTheme", "typography")), "body");
                    OtherVersion.callStatic("unnamed.TextComposable", "text", title, null, OtherVersion.callStatic("unnamed.LongValue", "alpha", 0.6F, OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.LocalColors", "colors")), "textColor")), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                            131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-331781114);
                    CompositionLocal typographyKey = (CompositionLocal) OtherVersion.staticField("unnamed.LocalTheme", "typography");
                    Object titleStyle = OtherVersion.field(composer.consume(typographyKey), "body");
                    CompositionLocal colorsKey = (CompositionLocal) OtherVersion.staticField("unnamed.LocalColors", "colors");
                    OtherVersion.callStatic("unnamed.TextComposable", "text", title, null, OtherVersion.callStatic("unnamed.LongValue", "alpha", 0.6F, OtherVersion.field(composer.consume(colorsKey), "textColor")), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                            131066);
                    boolean gatewayUsable = (Boolean) OtherVersion.call(settings, "hasUsableGateway");
                    Object empty = ComposerDefaults.EMPTY;
                    // The hint appears only for a usable gateway, and with showDetail it is
                    // followed by a button whose action is remembered.
                    if (gatewayUsable) {
                        composer.startReplaceableGroup(-331553853);
                        String hint = (String) OtherVersion.field(labels, "gatewayHint");
                        Object hintStyle = OtherVersion.field(composer.consume(typographyKey), "body");
                        OtherVersion.callStatic("unnamed.TextComposable", "text", hint, null, OtherVersion.field(composer.consume(colorsKey), "textColor"), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        if (showDetail) {
                            composer.startReplaceableGroup(-331308271);
                            // The | rather than || makes both changed calls run on every pass. A
                            // new SaveWordsAction is built when context or settings changed or
                            // when nothing is stored yet (EMPTY), and it is stored so that later
                            // passes reuse the same object.
                            boolean keysChanged = composer.changed(context) | composer.changed(settings);
                            Object remembered = composer.rememberedValue();
                            if (keysChanged || remembered == empty) {
                                Object saveAction = OtherVersion.construct("unnamed.SaveWordsAction", 5);
                                remembered = saveAction;
                                OtherVersion.set(saveAction, "context", context);
                                OtherVersion.set(saveAction, "settings", settings);
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(remembered);
                            }
                            // The gateway button uses the remembered action and fixed content
                            // taken from UiSupport.
                            OtherVersion.callStatic("unnamed.SettingsWidgets", "ActionButton", (ContinuationCallback) remembered, null, false, null, null, OtherVersion.construct("unnamed.ButtonPadding", 0.0F, 0.0F, 0.0F, 0.0F), OtherVersion.staticField("unnamed.UiSupport", "gatewayButtonContent"), composer,
                                    817889280, 382);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-331029581);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-331015693);
                        composer.endGroup(false);
                    }

                    // With showDetail, two buttons follow: one bound to callback with content that
                    // carries settings, and one whose remembered action depends only on context.
                    if (showDetail) {
                        composer.startReplaceableGroup(-330962652);
                        Object padding = OtherVersion.construct("unnamed.ButtonPadding", 0.0F, 0.0F, 0.0F, 0.0F);
                        Object content = OtherVersion.construct("unnamed.SettingsLambda", 1);
                        OtherVersion.set(content, "settings", settings);
                        VarHandle.storeStoreFence();
                        OtherVersion.callStatic("unnamed.SettingsWidgets", "ActionButton", callback, null, false, null, null, padding, Emitter.rememberLambda(643137699, content, composer), composer,
                                bits >> 3 & 0xe | 0x30c00000, 382);
                        boolean contextChanged = composer.changed(context);
                        Object remembered = composer.rememberedValue();
                        // Rebuilt only when context changed or on the first pass, while the slot
                        // still holds EMPTY.
                        if (contextChanged || remembered == empty) {
                            Object contextAction = OtherVersion.construct("unnamed.ContextActionLambda", 3);
                            remembered = contextAction;
                            OtherVersion.set(contextAction, "context", context);
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        OtherVersion.callStatic("unnamed.SettingsWidgets", "ActionButton", (ContinuationCallback) remembered, null, false, null, null, OtherVersion.construct("unnamed.ButtonPadding", 0.0F, 0.0F, 0.0F, 0.0F), OtherVersion.staticField("unnamed.UiSupport", "systemButtonContent"), composer, 817889280,
                                382);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-330456205);
                        composer.endGroup(false);
                    }

                    composer.endGroup(false);
                }

                // Closes the -334089435 group for the detail branch.
                composer.endGroup(false);
            }

            composer.endGroup(true);
        } else {
            // On a skipped pass the composer moves past the whole group, and the content from the
            // previous pass stays as it was.
            composer.skipToGroupEnd();
        }

        // When a scope is returned, its block receives every argument, including changed and
        // defaultMask, so rerunning the section repeats this exact call; the fence orders those
        // field writes before the block is set on the scope.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            Object block = OtherVersion.construct("unnamed.RenderSpeechSettingsBlock");
            OtherVersion.set(block, "settings", settings);
            OtherVersion.set(block, "callback", callback);
            OtherVersion.set(block, "action", action);
            OtherVersion.set(block, "showHeader", showHeader);
            OtherVersion.set(block, "expandedRows", expandedRows);
            OtherVersion.set(block, "showDetail", showDetail);
            OtherVersion.set(block, "changed", changed);
            OtherVersion.set(block, "defaultMask", defaultMask);
            VarHandle.storeStoreFence();
            scope.block = block;
        }
    }
}
