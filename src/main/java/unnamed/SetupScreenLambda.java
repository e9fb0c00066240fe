/*
 * Composes one of two column bodies chosen by $arity. With $arity 0, set by the nine-argument
 * constructor, it draws dictation settings: start and stop sound, a pause switch, maximum length
 * with a gateway-limit notice, the microphone choice and, for on-device transcription, how long
 * the model stays loaded. With $arity 1, set by the no-arg constructor, it draws a header counting
 * the steps in a list and one row per step, each with an action that requests a permission or
 * opens a system screen. Both bodies read the same untyped fields under different casts. Both keep
 * callbacks in composer slots through O and k0, rebuilding them only when composer.h reports an
 * input change or the slot is empty.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.ProvidableCompositionLocal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;

public final class SetupScreenLambda implements az0 {
    // Selects which of the two merged lambda bodies runs.
    public final byte $arity;
    /**
     * Each Object field serves both bodies under a different cast. In body 0 they hold settings,
     * callbacks and microphone status; in body 1 they hold the step list, current step, activity,
     * launcher, gateway action, setup status, context and model action. Storing the wrong kind for
     * the selected body fails with ClassCastException in f.
     */
    public Object settingsOrSteps;
    public Object onSoundChangeOrCurrentStep;
    /**
     * Read by both bodies: body 0 shows the sound notice when it is set and passes it into the
     * sound trailing slot, and body 1 uses it to choose the on-device model row over the gateway
     * row.
     */
    public boolean flag;
    public Object onPauseChangeOrActivity;
    public Object onLengthChangeOrLauncher;
    public Object microphoneStateOrGatewayAction;
    public Object onMicrophoneChangeOrStatus;
    public Object onKeepLoadedChangeOrContext;
    public Object soundCallbackOrModelAction;

    public SetupScreenLambda(
            VocaPhoneSettings vocaPhoneSettings,
            ly0 onSoundChange,
            boolean flag,
            ly0 onPauseChange,
            ly0 onLengthChange,
            Object microphoneStatus,
            ly0 onMicrophoneChange,
            ly0 onKeepLoadedChange,
            ly0 soundCallback) {
        // Selects body 0. microphoneStatus must expose availableDevices, recording and route,
        // which f reads by field name.
        this.$arity = (byte) 0;
        this.settingsOrSteps = vocaPhoneSettings;
        this.onSoundChangeOrCurrentStep = onSoundChange;
        this.flag = flag;
        this.onPauseChangeOrActivity = onPauseChange;
        this.onLengthChangeOrLauncher = onLengthChange;
        this.microphoneStateOrGatewayAction = microphoneStatus;
        this.onMicrophoneChangeOrStatus = onMicrophoneChange;
        this.onKeepLoadedChangeOrContext = onKeepLoadedChange;
        this.soundCallbackOrModelAction = soundCallback;
    }

    @Override
    public final Object f(Object scopeObject, Object composerObject, Object changedObject) {
        byte variant = this.$arity;
        Unit unit = Unit.INSTANCE;
        // Marks an empty composer slot: wherever composer.O() returns it, the code builds the
        // value and stores it with composer.k0.
        Object empty = d20.a;
        switch (variant) {
            case 0:
                {
                    VocaPhoneSettings vocaPhoneSettings =
                            (VocaPhoneSettings) this.settingsOrSteps;
                    ly0 onSoundChange =
                            (ly0) this.onSoundChangeOrCurrentStep;
                    boolean flag =
                            this.flag;
                    ly0 onPauseChange =
                            (ly0) this.onPauseChangeOrActivity;
                    ly0 onLengthChange =
                            (ly0) this.onLengthChangeOrLauncher;
                    Object microphoneStatus =
                            this.microphoneStateOrGatewayAction;
                    ly0 onMicrophoneChange =
                            (ly0) this.onMicrophoneChangeOrStatus;
                    ly0 onKeepLoadedChange =
                            (ly0) this.onKeepLoadedChangeOrContext;
                    ly0 soundCallback =
                            (ly0) this.soundCallbackOrModelAction;
                    ColumnScope scope =
                            (ColumnScope) scopeObject;
                    d01 composer =
                            (d01) composerObject;
                    int changed = (Integer) changedObject;
                    // The getClass() calls on scope, sound and config act as null checks and throw
                    // NullPointerException on null.
                    scope.getClass();
                    // When composer.R returns false the whole body is skipped and composer.U()
                    // runs instead.
                    if (composer.R(changed & 1, (changed & 17) != 16)) {
                        // The sound choices are every CharsetKind value, with dictationTone
                        // selected.
                        java.util.List soundEntries =
                                java.util.Arrays.asList(CharsetKind.values());
                        CharsetKind sound =
                                vocaPhoneSettings.dictationTone;
                        boolean onDevice =
                                vocaPhoneSettings.localTranscriptionEnabled;
                        sound.getClass();
                        ComposableLambdaImpl3 soundTrailing;
                        // The trailing slot exists only when the sound is not OFF; with OFF,
                        // soundTrailing stays null. Each branch calls composer.a0 with its own
                        // constant and then composer.p(false), so both paths make the same pair of
                        // calls.
                        if (sound != CharsetKind.OFF) {
                            composer.a0(211515340);
                            // ComposeSlot variant 6 gets the sound callback, settings and flag,
                            // and cu.N wraps it with its own key into soundTrailing.
                            Object composeSlot = OtherVersion.construct("unnamed.ComposeSlot", (byte) 6);
                            OtherVersion.set(composeSlot, "callback", soundCallback);
                            OtherVersion.set(composeSlot, "settings", vocaPhoneSettings);
                            OtherVersion.set(composeSlot, "flag", flag);
                            VarHandle.storeStoreFence();
                            soundTrailing = cu.N(-632707141, composeSlot, composer);
                            composer.p(false);
                        } else {
                            composer.a0(211828750);
                            composer.p(false);
                            soundTrailing = null;
                        }
                        Object soundLabels =
                                composer.O();
                        // SettingDescriber 22 and 23 capture no inputs, so they are created only
                        // when their slots are empty and are reused on every later pass.
                        if (soundLabels == empty) {
                            soundLabels = new SettingDescriber((byte) 22);
                            composer.k0(soundLabels);
                        }
                        ly0 soundLabel = (ly0) soundLabels;
                        Object soundDescriber =
                                composer.O();
                        if (soundDescriber == empty) {
                            soundDescriber = new SettingDescriber((byte) 23);
                            composer.k0(soundDescriber);
                        }
                        // The sound row gets the remembered label and describer functions, the
                        // trailing slot built above, and onSoundChange for a new selection.
                        ActionHelper.choiceRow(
                                "Start and stop sound",
                                soundEntries,
                                sound,
                                soundLabel,
                                onSoundChange,
                                null,
                                null,
                                (ly0) soundDescriber,
                                false,
                                null,
                                soundTrailing,
                                composer,
                                12585990,
                                1888);
                        // The extra notice from SettingsContent.soundNotice appears only when flag
                        // is set.
                        if (flag) {
                            composer.a0(211959074);
                            OtherVersion.callStatic("unnamed.ActionHelper", "notice", null,
                                    OtherVersion.staticField("unnamed.SettingsContent", "soundNotice"),
                                    composer,
                                    48);
                            composer.p(false);
                        } else {
                            composer.a0(212059018);
                            composer.p(false);
                        }
                        ActionHelper.divider(0,
                                1,
                                composer, false);
                        // The pause switch is bound to stopAfterPause and reports changes through
                        // onPauseChange.
                        ActionHelper.switchRow("Stop after a pause",
                                vocaPhoneSettings.stopAfterPause,
                                onPauseChange,
                                null,
                                "Finishes after three seconds of quiet.",
                                null,
                                false,
                                composer,
                                24582,
                                104);
                        ActionHelper.divider(0,
                                1,
                                composer, false);
                        // The length choices are every AppConfig value, with the current
                        // maximumRecordingLength selected.
                        java.util.List lengthEntries =
                                java.util.Arrays.asList(AppConfig.values());
                        AppConfig appConfig =
                                vocaPhoneSettings.maximumRecordingLength;
                        Object lengthLabels =
                                composer.O();
                        if (lengthLabels == empty) {
                            lengthLabels = new SettingDescriber((byte) 24);
                            composer.k0(lengthLabels);
                        }
                        // SettingDescriber 24 supplies the labels; this row passes no describer
                        // and no trailing content.
                        ActionHelper.choiceRow("Maximum recording length",
                                lengthEntries,
                                appConfig,
                                (ly0) lengthLabels,
                                onLengthChange,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                composer,
                                3078,
                                4064);
                        // config is read again from the settings for the limit check;
                        // config.getClass() below throws NullPointerException if
                        // maximumRecordingLength is null.
                        AppConfig config =
                                vocaPhoneSettings.maximumRecordingLength;
                        // 0 means the gateway limit has to be checked against the chosen length.
                        int limitCheck =
                                !onDevice &&
                                        !vocaPhoneSettings.localTranscriptionEnabled ? 0 : 1;
                        // onDevice came from the same localTranscriptionEnabled field, so
                        // limitCheck is 0 exactly when local transcription is off. With local
                        // transcription on, str stays null and no gateway notice is drawn.
                        Integer gatewayLimit =
                                vocaPhoneSettings.gatewayMaximumDurationSeconds;
                        config.getClass();
                        String str;
                        if (limitCheck == 0) {
                            int limitSeconds;
                            // A missing, zero or negative gateway limit falls back to 120 seconds:
                            // null gives 120, 0 or -5 gives 120, and 90 gives 90.
                            if (gatewayLimit != null) {
                                Integer positiveLimit;
                                if (gatewayLimit.intValue() > 0) {
                                    positiveLimit =
                                            gatewayLimit;
                                } else {
                                    positiveLimit = null;
                                }
                                if (positiveLimit != null) {
                                    limitSeconds =
                                            positiveLimit;
                                } else {
                                    limitSeconds = 120;
                                }
                            } else {
                                limitSeconds = 120;
                            }
                            // Both sides are milliseconds in long arithmetic, so large values
                            // cannot overflow int. A 120 second limit against a 5 minute length
                            // compares 120000 with 300000 and builds the notice; against a 1
                            // minute length it compares with 60000 and does not.
                            if (limitSeconds * 1000L <
                                    config.minutes * 60000L) {
                                String duration;
                                // Whole minutes read as minutes, with 60 in the singular: 60 gives
                                // "1 minute", 180 gives "3 minutes", and 90 gives "90 seconds".
                                if (limitSeconds % 60 == 0) {
                                    if (limitSeconds == 60) {
                                        duration =
                                                "1 minute";
                                    } else {
                                        duration =
                                                limitSeconds / 60 + " minutes";
                                    }
                                } else {
                                    duration =
                                            limitSeconds + " seconds";
                                }
                                String advice;
                                // The advice depends only on whether the gateway reported a limit
                                // at all. So a reported limit of 0, which falls back to 120
                                // seconds, still gets the "Raise its duration limit" text.
                                if (gatewayLimit == null) {
                                    advice =
                                            "Update the gateway and test the connection to record longer.";
                                } else {
                                    advice =
                                            "Raise its duration limit to record longer.";
                                }
                                str =
                                        StringFormatter.formatAll(
                                                "Your gateway accepts up to ",
                                                duration,
                                                ". ",
                                                advice);
                            } else {
                                str =
                                        null;
                            }
                        } else {
                            str =
                                    null;
                        }
                        // The notice is drawn only when a message was built; TextSlot variant 8
                        // carries the text into cu.N.
                        if (str != null) {
                            composer.a0(213322237);
                            Object textSlot = OtherVersion.construct("unnamed.TextSlot", (byte) 8);
                            OtherVersion.set(textSlot, "text", str);
                            VarHandle.storeStoreFence();
                            OtherVersion.callStatic("unnamed.ActionHelper", "notice", null,
                                    cu.N(-407975771, textSlot, composer),
                                    composer,
                                    48);
                            composer.p(false);
                        } else {
                            composer.a0(213673002);
                            composer.p(false);
                        }
                        ActionHelper.divider(0,
                                1,
                                composer, false);
                        // The microphone choices list every AudioRouteType; here availableDevices
                        // only affects the subtitle.
                        java.util.List microphoneEntries =
                                java.util.Arrays.asList(AudioRouteType.values());
                        AudioRouteType audioRouteType =
                                vocaPhoneSettings.microphone;
                        // availableDevices, recording and route are read from microphoneStatus by
                        // field name, and a null recording value fails when unboxed to boolean.
                        Set set =
                                (Set) OtherVersion.field(microphoneStatus, "availableDevices");
                        boolean recording =
                                (Boolean) OtherVersion.field(microphoneStatus, "recording");
                        String route =
                                (String) OtherVersion.field(microphoneStatus, "route");
                        // The base subtitle is the route type's label when that type is among the
                        // available devices, and its missingLabel otherwise.
                        String subtitle =
                                set.contains(audioRouteType) ? audioRouteType.label() : audioRouteType.missingLabel();
                        // The route suffix is added only while recording or once a route is known.
                        // Recording with no route gives "Selected when recording starts" for
                        // AUTOMATIC, or else the type's label. A known route while idle becomes
                        // "Last used: " plus the route, and a known route while recording is shown
                        // as it is.
                        if (recording || route != null) {
                            audioRouteType.getClass();
                            if (route == null) {
                                route = audioRouteType == AudioRouteType.AUTOMATIC ?
                                        "Selected when recording starts" : audioRouteType.label();
                            } else if (!recording) {
                                route =
                                        "Last used: " + route;
                            }
                            subtitle =
                                    StringFormatter.format(subtitle,
                                            " · ",
                                            route);
                        }
                        // The microphone row is disabled while recording.
                        boolean enabled =
                                !recording;
                        Object microphoneLabels =
                                composer.O();
                        if (microphoneLabels == empty) {
                            microphoneLabels = new SettingDescriber((byte) 25);
                            composer.k0(microphoneLabels);
                        }
                        ly0 microphoneLabel = (ly0) microphoneLabels;
                        boolean statusChanged = composer.h(microphoneStatus);
                        Object microphoneDescriber =
                                composer.O();
                        // StatusAction is rebuilt when composer.h reports a new microphoneStatus,
                        // so the stored action holds the current status object.
                        if (statusChanged || microphoneDescriber == empty) {
                            Object statusAction = OtherVersion.construct("unnamed.StatusAction", (byte) 7);
                            microphoneDescriber = statusAction;
                            OtherVersion.set(statusAction, "status", microphoneStatus);
                            VarHandle.storeStoreFence();
                            composer.k0(microphoneDescriber);
                        }
                        ly0 describer = (ly0) microphoneDescriber;
                        // Bitwise | runs both composer.h calls on every pass; with || the second
                        // call would be skipped whenever the first returned true.
                        boolean inputsChanged = composer.h(microphoneStatus) | composer.h(vocaPhoneSettings);
                        Object microphoneAction =
                                composer.O();
                        if (inputsChanged || microphoneAction == empty) {
                            Object statusSettingsAction = OtherVersion.construct("unnamed.StatusSettingsAction", (byte) 25);
                            microphoneAction = statusSettingsAction;
                            OtherVersion.set(statusSettingsAction, "status", microphoneStatus);
                            OtherVersion.set(statusSettingsAction, "settings", vocaPhoneSettings);
                            VarHandle.storeStoreFence();
                            composer.k0(microphoneAction);
                        }
                        // This row gets the computed subtitle, the status describer, the enabled
                        // flag and the status-and-settings action.
                        ActionHelper.choiceRow("Microphone",
                                microphoneEntries,
                                audioRouteType,
                                microphoneLabel,
                                onMicrophoneChange,
                                null,
                                subtitle,
                                describer,
                                enabled,
                                (ly0) microphoneAction,
                                null,
                                composer,
                                3078,
                                2336);
                        // The divider and keep-loaded row appear only for on-device transcription,
                        // with their own SettingDescriber 26 and 27, each created once while its
                        // slot is empty.
                        if (onDevice) {
                            composer.a0(214534306);
                            ActionHelper.divider(0,
                                    1,
                                    composer, false);
                            java.util.List keepLoadedEntries =
                                    java.util.Arrays.asList(TagType.values());
                            TagType tagType =
                                    vocaPhoneSettings.modelIdleTimeout;
                            Object keepLoadedLabels =
                                    composer.O();
                            if (keepLoadedLabels == empty) {
                                keepLoadedLabels = new SettingDescriber((byte) 26);
                                composer.k0(keepLoadedLabels);
                            }
                            ly0 keepLoadedLabel = (ly0) keepLoadedLabels;
                            Object keepLoadedDescriber =
                                    composer.O();
                            if (keepLoadedDescriber == empty) {
                                keepLoadedDescriber = new SettingDescriber((byte) 27);
                                composer.k0(keepLoadedDescriber);
                            }
                            // The keep-loaded row offers every TagType value with modelIdleTimeout
                            // selected, and reports changes through onKeepLoadedChange.
                            ActionHelper.choiceRow("Keep model loaded",
                                    keepLoadedEntries,
                                    tagType,
                                    keepLoadedLabel,
                                    onKeepLoadedChange,
                                    null,
                                    null,
                                    (ly0) keepLoadedDescriber,
                                    false,
                                    null,
                                    null,
                                    composer,
                                    12585990,
                                    3936);
                            composer.p(false);
                        } else {
                            composer.a0(215003274);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // Body 1 reads the step list, current step, activity, launcher, setup status,
                    // context, flag and the two actions. The no-arg constructor leaves these null,
                    // so a caller assigns them before f runs.
                    ArrayList list =
                            (ArrayList) this.settingsOrSteps;
                    SetupStep currentStep =
                            (SetupStep) this.onSoundChangeOrCurrentStep;
                    Activity activity =
                            (Activity) this.onPauseChangeOrActivity;
                    ActivityResultLauncher launcher =
                            (ActivityResultLauncher) this.onLengthChangeOrLauncher;
                    SetupStatus setupStatus =
                            (SetupStatus) this.onMicrophoneChangeOrStatus;
                    Context context =
                            (Context) this.onKeepLoadedChangeOrContext;
                    boolean flag =
                            this.flag;
                    jy0 onChooseModel =
                            (jy0) this.soundCallbackOrModelAction;
                    jy0 onSetUpGateway =
                            (jy0) this.microphoneStateOrGatewayAction;
                    ColumnScope scope =
                            (ColumnScope) scopeObject;
                    d01 composer =
                            (d01) composerObject;
                    int changed =
                            (Integer) changedObject;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 17) != 16)) {
                        // The header counts the steps: 1 gives "One thing needs fixing", 3 gives
                        // "3 things need fixing", and an empty list gives "0 things need fixing".
                        String missingLabel =
                                list.size() == 1 ?
                                        "One thing needs fixing" : list.size() + " things need fixing";
                        // Both header texts take their styles from the qt3 read through
                        // composer.j(st3.a): field i for the count line and field k for the second
                        // line.
                        ProvidableCompositionLocal typographyKey = st3.a;
                        qn3.b(missingLabel,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((qt3) composer.j(typographyKey)).i,
                                composer,
                                0,
                                0,
                                131070);
                        qn3.b("Dictation stays paused until these are back.", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((qt3) composer.j(typographyKey)).k, composer, 6, 0, 131070);
                        int size = list.size();
                        int index = 0;
                        // size is read once before the loop and index advances right after get, so
                        // each list entry is drawn once, in list order.
                        while (index < size) {
                            Object item = list.get(index);
                            index++;
                            SetupStep step = (SetupStep) item;
                            // isCurrent compares by identity, which holds for enum constants. Rows
                            // receive !isCurrent, so the row for currentStep gets false.
                            boolean isCurrent = step == currentStep;
                            int ordinal = step.ordinal();
                            String title = step.title;
                            java.util.Set noOptions = mo0.Q;
                            // Ordinals follow SetupStatus.isStepDone: 0 microphone, 1
                            // notifications, 2 keyboard, 3 disclosure, 4 overlay, 5 accessibility,
                            // 6 gateway. Case 3 draws nothing here, and an ordinal past 6 calls
                            // ErrorLog.unreachable and makes f return null instead of Unit.
                            switch (ordinal) {
                                case 0:
                                    {
                                        composer.a0(-1188157039);
                                        boolean launcherChanged = composer.h(launcher);
                                        Object remembered = composer.O();
                                        // The permission callback is rebuilt when the launcher
                                        // changes, and launches whatever permission string it is
                                        // given with the current launcher.
                                        if (launcherChanged || remembered == empty) {
                                            ly0 menuItem = permission -> {
                                                launcher.launch(permission);
                                                return unit;
                                            };
                                            composer.k0(menuItem);
                                            remembered = menuItem;
                                        }
                                        // The row for the audio recording permission gets the
                                        // activity, currentStep and the launcher callback.
                                        ProgressionUtils.permissionRow(step, "android.permission.RECORD_AUDIO", false,
                                                currentStep, activity, (ly0) remembered, composer, 0);
                                        composer.p(false);
                                        break;
                                    }
                                case 1:
                                    {
                                        composer.a0(-1188140425);
                                        boolean launcherChanged = composer.h(launcher);
                                        Object remembered = composer.O();
                                        // Builds the same launcher callback as case 0, kept in a
                                        // separate slot and passed with the notification
                                        // permission.
                                        if (launcherChanged || remembered == empty) {
                                            ly0 menuItem = permission -> {
                                                launcher.launch(permission);
                                                return unit;
                                            };
                                            composer.k0(menuItem);
                                            remembered = menuItem;
                                        }
                                        ProgressionUtils.permissionRow(step, "android.permission.POST_NOTIFICATIONS",
                                                false, currentStep, activity, (ly0) remembered, composer, 0);
                                        composer.p(false);
                                        break;
                                    }
                                case 2:
                                    {
                                        composer.a0(-1188123562);
                                        ImeSetupStatus ime = setupStatus.ime;
                                        boolean selected = ime.selected;
                                        // A selected keyboard gets the "selected" text and a null
                                        // button label, which falls back to "Open". An enabled but
                                        // unselected keyboard asks to be chosen. Otherwise the
                                        // text asks to turn it on and the button reads "Enable
                                        // keyboard".
                                        String description = selected ? "VocaPhone is the selected keyboard."
                                                : ime.enabled ? "Choose VocaPhone from the keyboard list."
                                                : "Turn on the VocaPhone keyboard.";
                                        String buttonLabel;
                                        if (selected) {
                                            buttonLabel = null;
                                        } else if (ime.enabled) {
                                            buttonLabel = "Choose VocaPhone keyboard";
                                        } else {
                                            buttonLabel = "Enable keyboard";
                                        }
                                        if (buttonLabel == null) {
                                            buttonLabel = "Open";
                                        }
                                        boolean inputsChanged = composer.h(setupStatus) | composer.h(context);
                                        Object remembered = composer.O();
                                        // DispatchTask2 variant 3 captures setupStatus.ime and the
                                        // context, so it is rebuilt when either setupStatus or
                                        // context changes.
                                        if (inputsChanged || remembered == empty) {
                                            DispatchTask2 actionCallback = new DispatchTask2(3);
                                            remembered = actionCallback;
                                            actionCallback.first = setupStatus.ime;
                                            actionCallback.second = context;
                                            VarHandle.storeStoreFence();
                                            composer.k0(remembered);
                                        }
                                        ProgressionUtils.setupRow(title, description, false, buttonLabel, (ContinuationCallback) remembered,
                                                !isCurrent, composer, 0);
                                        composer.p(false);
                                        break;
                                    }
                                case 3:
                                    composer.a0(-1188094177);
                                    composer.p(false);
                                    break;
                                case 4:
                                    {
                                        composer.a0(-1188092223);
                                        boolean contextChanged = composer.h(context);
                                        Object remembered = composer.O();
                                        // The overlay opener captures context for the package name
                                        // and startActivity, so it is rebuilt when the context
                                        // changes.
                                        if (contextChanged || remembered == empty) {
                                            jy0 settingsOpener = () -> {
                                                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from
                                                // a Context that is not an Activity. The package Uri
                                                // points the overlay permission screen at this app.
                                                context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                                        Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                                return unit;
                                            };
                                            remembered = settingsOpener;
                                            VarHandle.storeStoreFence();
                                            composer.k0(remembered);
                                        }
                                        ProgressionUtils.setupRow(title, "Draws the floating mic above the app you are typing in.",
                                                false, "Open", (jy0) remembered, !isCurrent, composer, 0);
                                        composer.p(false);
                                        break;
                                    }
                                case 5:
                                    {
                                        composer.a0(-1188075875);
                                        boolean contextChanged = composer.h(context);
                                        Object remembered = composer.O();
                                        if (contextChanged || remembered == empty) {
                                            jy0 settingsOpener = () -> {
                                                // Opens the system accessibility settings list,
                                                // again with FLAG_ACTIVITY_NEW_TASK for a Context
                                                // that is not an Activity.
                                                context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                                return unit;
                                            };
                                            remembered = settingsOpener;
                                            VarHandle.storeStoreFence();
                                            composer.k0(remembered);
                                        }
                                        ProgressionUtils.setupRow(title, "Finds the focused field and inserts your transcript. Force stopping VocaPhone always switches this off — Android does that to every app with an accessibility service, and only you can switch it back on.",
                                                false,
                                                "Open",
                                                (jy0) remembered,
                                                !isCurrent, composer, 0);
                                        composer.p(false);
                                        break;
                                    }
                                case 6:
                                    composer.a0(-1188038148);
                                    // With flag set, the step asks for an on-device model through
                                    // onChooseModel; otherwise it offers gateway setup through
                                    // onSetUpGateway. The inner a0 and p(false) pair sits inside
                                    // the outer pair for case 6.
                                    if (flag) {
                                        composer.a0(1825520567);
                                        ProgressionUtils.setupRow("On-device model",
                                                "The download did not finish. Choose a model to dictate on this phone.",
                                                false,
                                                "Choose model",
                                                onChooseModel,
                                                !isCurrent, composer, 0);
                                        composer.p(false);
                                    } else {
                                        composer.a0(1826049706);
                                        ProgressionUtils.setupRow("Gateway",
                                                "The self-hosted VocaPhone server that transcribes your speech.",
                                                false,
                                                "Set up",
                                                onSetUpGateway,
                                                !isCurrent, composer, 0);
                                        composer.p(false);
                                    }
                                    // Matches the outer composer.a0 call made at the start of case
                                    // 6.
                                    composer.p(false);
                                    break;
                                default:
                                    composer.a0(-1188154535);
                                    composer.p(false);
                                    ErrorLog.unreachable();
                                    return null;
                            }
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Selects body 1; every other field stays null until assigned.
     */
    public SetupScreenLambda() {
        this.$arity = (byte) 1;
    }
}
