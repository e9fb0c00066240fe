/*
 * Chooses and draws one of five pages inside a padded content area, handing each page its current
 * state values and the callbacks it needs. The single method e casts its three arguments to a
 * PaddingValues, a composer and an int change mask, builds one padded Modifier, and then picks a
 * branch: the gateway setup page when gatewayVisible is true, else the local setup page when
 * needsSetup is set, else the dictation, history or settings page according to screenMode. Within
 * a branch, each callback is reused from composer.M() unless that yields the empty object or, for
 * callbacks bound to the view model, composer.h(viewModel) returns true. In either of those cases
 * a new callback is built, stored with composer.h0 and used. The fields are set by the caller and
 * only read here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All inputs arrive through the public fields below. e copies each of them into a local once at
 * its start, so a field assigned after e has begun has no effect on that pass.
 */
public final class TranscriptionScreen implements ir0 {
    /**
     * Bound into the method references, adapters and deferred actions built in e. Each of those is
     * rebuilt whenever composer.h(viewModel) returns true, even if composer.M() yields an existing
     * object.
     */
    public DictationViewModel viewModel;
    /**
     * Consulted only when gatewayVisible is false. When true, it selects the local setup page
     * ahead of any screenMode value.
     */
    public boolean needsSetup;
    /**
     * Read as a VocaPhoneSettings in the gateway, setup, dictation and settings branches. In the
     * dictation branch it is also stored in the quad action, whose cached object is rebuilt when
     * composer.f(settingsState) returns true rather than on a view model check.
     */
    public MutableState settingsState;
    /**
     * Boolean state read with SharedFunctions.getBooleanValue to choose the first branch. Every
     * branch except history also captures this holder in a StateCallback, and the gateway branch
     * hands it to a DispatchTask together with the view model.
     */
    public MutableState gatewayVisible;
    /**
     * Read only in the gateway branch, cast to ConfigState and passed as that page's second
     * argument.
     */
    public MutableState localModelState;
    /**
     * Read only in the gateway branch and unboxed to boolean, so a null value would throw
     * NullPointerException there.
     */
    public MutableState gatewayFlagState;
    /**
     * Holds a VocaPhoneSettings like settingsState, read in the setup, dictation and settings
     * branches. It goes before settings on the setup page and after settings on the dictation and
     * settings pages.
     */
    public MutableState languageState;
    /**
     * Cast to ConfigState in the setup and settings branches and passed as the download argument
     * of both pages.
     */
    public MutableState downloadState;
    /**
     * Holds a DictationScreen. DICTATE and HISTORY select their pages, and every other value, null
     * included, falls through to the settings page. The dictation page's triple, dispatch and quad
     * actions also capture this holder.
     */
    public MutableState screenMode;
    /**
     * Read only in the dictation branch, where it becomes that page's first argument.
     */
    public MutableState dictationState;
    /**
     * Read as a SettingsPage only in the settings branch. It is also captured as a MutableState by
     * the dictation page's triple, dispatch and quad actions and by the settings page's
     * StateUpdater(19), so all of those callbacks refer to one holder.
     */
    public MutableState setupStatus;
    /**
     * Boolean state unboxed in the settings branch. It is captured by the dictation page's triple
     * action and by the settings page's StateCallback with index 22.
     */
    public MutableState setupFlagState;
    /**
     * Raw List of history entries, read only in the history branch and passed through without
     * element checks.
     */
    public MutableState historyItems;
    /**
     * Raw Set of selected entries, read in the history branch. Both the single updater and the
     * pair updater there capture it, so both callbacks refer to the same holder.
     */
    public MutableState selectedItems;
    /**
     * Boolean state for the history page's selection mode. A null value would throw
     * NullPointerException at the unboxing, and the pair updater captures this holder too.
     */
    public MutableState selectionModeState;
    /**
     * Cast to DiagnosticState and passed as the third argument of the settings page.
     */
    public MutableState historyState;
    /**
     * Boolean state unboxed in the settings branch. It sits between settingsCallback7 and
     * settingsCallback8 in that page's argument list.
     */
    public MutableState settingsFlagState;
    /**
     * Cast to DiagnosticState and passed to the settings page just after the three telemetry
     * callbacks.
     */
    public MutableState diagnosticState;

    /**
     * Takes the padding scope, the composer and the change mask as untyped objects and casts them.
     * It then either draws one of the five pages or calls composer.S(). Wrong argument types throw
     * ClassCastException at the casts, and a null third argument throws NullPointerException when
     * unboxed.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        // Copies every field into a local once. The branches and the callbacks built below use
        // these locals, so each callback captures the holder objects that were in the fields
        // during this pass.
        DictationViewModel viewModel = this.viewModel;
        boolean needsSetup = this.needsSetup;
        // Locals typed State are only read through getValue, except settingsState, which is also
        // stored in the quad action. The MutableState locals are the holders handed to callbacks.
        State settingsState = this.settingsState;
        MutableState gatewayVisible = this.gatewayVisible;
        State localModelState = this.localModelState;
        State gatewayFlagState = this.gatewayFlagState;
        State languageState = this.languageState;
        State downloadState = this.downloadState;
        MutableState screenMode = this.screenMode;
        State dictationState = this.dictationState;
        MutableState setupStatus = this.setupStatus;
        MutableState setupFlagState = this.setupFlagState;
        State historyItems = this.historyItems;
        MutableState selectedItems = this.selectedItems;
        MutableState selectionModeState = this.selectionModeState;
        State historyState = this.historyState;
        State settingsFlagState = this.settingsFlagState;
        State diagnosticState = this.diagnosticState;
        // The casts fix the expected argument order: padding first, composer second, boxed int
        // mask third.
        PaddingValues scope = (PaddingValues) scopeArg;
        ls0 composer = (ls0) composerArg;
        // changed is an unboxed copy of the mask. It is adjusted locally below and never written
        // back to any caller.
        int changed = (Integer) changedArg;
        // When bits 1 and 2 of the mask are both clear, one of them is set from composer.f(scope):
        // 4 if it returns true, 2 otherwise. For example, a mask of 0 becomes 4 or 2, while a mask
        // of 2 or 6 is left unchanged because it already has one of those bits.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal 18, that is bits 1 and
        // 4 set and bit 0 clear. Worked cases: mask 18 gives 18 & 0x13 = 18, so false; mask 19
        // gives 19, so true; mask 4 gives 0, so true. If P returns false, the whole page block is
        // skipped and composer.S() runs instead.
        if (composer.P(changed & 1, (changed & 0x13) != 18)) {
            // One padded modifier is built from the scope and passed as the modifier argument to
            // whichever page is drawn, so all five pages get the same insets.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, scope);
            // Checked before needsSetup and screenMode, so a visible gateway page hides every
            // other page whatever their values are.
            boolean showGateway = SharedFunctions.getBooleanValue(gatewayVisible);
            // Every cache test below compares the object from composer.M() with this value by
            // identity. A match sends the code into the building path, just as a true change check
            // does.
            Object empty = hz.a;
            // Each callback is remembered and only recreated when the view model instance changes.
            if (showGateway) {
                // Each of the five branches opens with composer.X and its own constant and closes
                // with composer.p(false). Keeping that pair intact in every branch keeps the calls
                // balanced when a branch is edited.
                composer.X(-1169423761);
                // onboardingPending reads settingsState a second time and negates
                // onboardingComplete. With onboardingComplete false, the page receives true.
                VocaPhoneSettings settings = (VocaPhoneSettings) settingsState.getValue();
                ConfigState localModel = (ConfigState) localModelState.getValue();
                // Unboxed directly from the state value, so the page always gets a primitive flag.
                boolean gatewayFlag = (Boolean) gatewayFlagState.getValue();
                boolean onboardingPending = !((VocaPhoneSettings) settingsState.getValue()).onboardingComplete;
                // The saveGateway reference is created with arity 3, matching the two String
                // parameters and the Function1 in its signature string. It is cast to ir0, the
                // same type this class implements.
                boolean saveGatewayChanged = composer.h(viewModel);
                Object saveGatewayCached = composer.M();
                if (saveGatewayChanged || saveGatewayCached == empty) {
                    SaveGatewayReference reference = new SaveGatewayReference(3, 0, DictationViewModel.class, viewModel,
                            "saveGateway",
                            "saveGateway(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V");
                    // The new reference is passed to composer.h0 and also kept in the local, so
                    // this pass uses the object it has just stored.
                    composer.h0(reference);
                    saveGatewayCached = reference;
                }
                ir0 onSaveGateway = (ir0) saveGatewayCached;
                // Test connection is a no-argument ActionAdapter over the view model, cast to
                // Function0 and passed right after the save callback.
                boolean testConnectionChanged = composer.h(viewModel);
                Object testConnectionCached = composer.M();
                if (testConnectionChanged || testConnectionCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 16);
                    composer.h0(reference);
                    testConnectionCached = reference;
                }
                Function0 onTestConnection = (Function0) testConnectionCached;
                boolean gatewayActionChanged = composer.h(viewModel);
                Object gatewayActionCached = composer.M();
                if (gatewayActionChanged || gatewayActionCached == empty) {
                    // The dispatch task is filled after creation: target gets the view model and
                    // argument gets gatewayVisible. It is the only gateway-page callback that
                    // holds both.
                    OtherVersion.Deferred task = OtherVersion.later("unnamed.DispatchTask", 23);
                    gatewayActionCached = task;
                    task.target = viewModel;
                    task.argument = gatewayVisible;
                    // The fence keeps the field writes above from being reordered after the store
                    // that follows. Another thread that sees the cached object therefore also sees
                    // target and argument set.
                    VarHandle.storeStoreFence();
                    composer.h0(gatewayActionCached);
                }
                Function0 gatewayAction = (Function0) gatewayActionCached;
                // This StateCallback captures only gatewayVisible, so no composer.h check guards
                // it. It is rebuilt only when composer.M() returns the empty object, and a new
                // view model does not replace it.
                Object gatewayStateCached = composer.M();
                if (gatewayStateCached == empty) {
                    StateCallback callback = new StateCallback(19);
                    gatewayStateCached = callback;
                    callback.first = gatewayVisible;
                    VarHandle.storeStoreFence();
                    composer.h0(gatewayStateCached);
                }
                // Arguments follow the page's parameter order: settings, local model state,
                // gateway flag and onboarding flag, then the four callbacks, the shared modifier,
                // the composer and a fixed int.
                SetupScreens.gatewaySetupScreen(settings, localModel, gatewayFlag, onboardingPending, onSaveGateway,
                        onTestConnection, gatewayAction, (rq0) gatewayStateCached, modifier, composer, 12582912);
                composer.p(false);
            } else if (needsSetup) {
                composer.X(-1169405083);
                // language and settings are both VocaPhoneSettings read from different states, and
                // they go to the page in that order.
                VocaPhoneSettings language = (VocaPhoneSettings) languageState.getValue();
                VocaPhoneSettings settings = (VocaPhoneSettings) settingsState.getValue();
                ConfigState download = (ConfigState) downloadState.getValue();
                // StateCallback index 20 here, while the gateway, settings and dictation branches
                // use 19, 21 and 23. Each branch builds its own callback object over the same
                // gatewayVisible holder.
                Object gatewayStateCached = composer.M();
                if (gatewayStateCached == empty) {
                    StateCallback callback = new StateCallback(20);
                    gatewayStateCached = callback;
                    callback.first = gatewayVisible;
                    VarHandle.storeStoreFence();
                    composer.h0(gatewayStateCached);
                }
                rq0 gatewayStateAction = (rq0) gatewayStateCached;
                boolean setLanguageChanged = composer.h(viewModel);
                Object setLanguageCached = composer.M();
                if (setLanguageChanged || setLanguageCached == empty) {
                    // According to its signature string, setLanguage takes a TranscriptionLanguage
                    // and returns a Job. The reference has arity 1 and is typed tq0 like the other
                    // single-argument callbacks in this method.
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class, "setLanguage",
                            "setLanguage(Lcom/cytavex/vocaphone/core/TranscriptionLanguage;)Lkotlinx/coroutines/Job;", 8,
                            0);
                    composer.h0(reference);
                    setLanguageCached = reference;
                }
                tq0 onSetLanguage = (tq0) setLanguageCached;
                boolean localTranscriptionChanged = composer.h(viewModel);
                Object localTranscriptionCached = composer.M();
                if (localTranscriptionChanged || localTranscriptionCached == empty) {
                    // The setup and settings branches each build their own
                    // setLocalTranscriptionEnabled reference with different trailing ints, 2 here
                    // and 1 there, so the two pages do not share one cached object.
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class,
                            "setLocalTranscriptionEnabled",
                            "setLocalTranscriptionEnabled(Z)Lkotlinx/coroutines/Job;", 8, 2);
                    composer.h0(reference);
                    localTranscriptionCached = reference;
                }
                tq0 onSetLocalTranscriptionEnabled = (tq0) localTranscriptionCached;
                boolean setLocalModelChanged = composer.h(viewModel);
                Object setLocalModelCached = composer.M();
                // setLocalModel, downloadLocalModel and downloadAndUseLocalModel each take a
                // LocalModelDescriptor. Each is bound to the view model and rebuilt when
                // composer.h(viewModel) returns true.
                if (setLocalModelChanged || setLocalModelCached == empty) {
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class, "setLocalModel",
                            "setLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V", 0, 10);
                    composer.h0(reference);
                    setLocalModelCached = reference;
                }
                tq0 onSetLocalModel = (tq0) setLocalModelCached;
                boolean downloadChanged = composer.h(viewModel);
                Object downloadCached = composer.M();
                if (downloadChanged || downloadCached == empty) {
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class,
                            "downloadLocalModel",
                            "downloadLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V", 0, 11);
                    composer.h0(reference);
                    downloadCached = reference;
                }
                tq0 onDownloadLocalModel = (tq0) downloadCached;
                boolean downloadAndUseChanged = composer.h(viewModel);
                Object downloadAndUseCached = composer.M();
                if (downloadAndUseChanged || downloadAndUseCached == empty) {
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class,
                            "downloadAndUseLocalModel",
                            "downloadAndUseLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V", 0, 3);
                    composer.h0(reference);
                    downloadAndUseCached = reference;
                }
                tq0 onDownloadAndUseLocalModel = (tq0) downloadAndUseCached;
                boolean cancelDownloadChanged = composer.h(viewModel);
                Object cancelDownloadCached = composer.M();
                // Cancel uses ActionAdapter byte 10 here and byte 17 on the settings page. Both
                // are no-argument callbacks over the view model.
                if (cancelDownloadChanged || cancelDownloadCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 10);
                    composer.h0(reference);
                    cancelDownloadCached = reference;
                }
                Function0 onCancelLocalModelDownload = (Function0) cancelDownloadCached;
                boolean setupCallbackChanged = composer.h(viewModel);
                Object setupCallbackCached = composer.M();
                if (setupCallbackChanged || setupCallbackCached == empty) {
                    // ActionRef index 26 is built only on this page; the settings page uses
                    // indices 0 to 25, 27 and 28. It holds the view model in first and is passed
                    // to the page as a tq0.
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 26);
                    setupCallbackCached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(setupCallbackCached);
                }
                tq0 setupCallback = (tq0) setupCallbackCached;
                // The three telemetry adapters use bytes 11, 12 and 13, the same as on the
                // settings page. The dictation page builds its own with bytes 23, 24 and 25.
                boolean inspectChanged = composer.h(viewModel);
                Object inspectCached = composer.M();
                if (inspectChanged || inspectCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 11);
                    composer.h0(reference);
                    inspectCached = reference;
                }
                Function0 onTelemetryInspect = (Function0) inspectCached;
                boolean pendingChanged = composer.h(viewModel);
                Object pendingCached = composer.M();
                if (pendingChanged || pendingCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 12);
                    composer.h0(reference);
                    pendingCached = reference;
                }
                Function0 onTelemetryPendingCount = (Function0) pendingCached;
                boolean deliveryChanged = composer.h(viewModel);
                Object deliveryCached = composer.M();
                if (deliveryChanged || deliveryCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 13);
                    composer.h0(reference);
                    deliveryCached = reference;
                }
                Function0 onTelemetryDeliveryStatus = (Function0) deliveryCached;
                boolean setupActionChanged = composer.h(viewModel);
                Object setupActionCached = composer.M();
                // finishSetup takes no parameters, so the runner has arity 0. All of its values go
                // through the constructor, so unlike the deferred objects no field writes or fence
                // come before composer.h0.
                if (setupActionChanged || setupActionCached == empty) {
                    // The setup page's action ends the first setup (viewModel.finishSetup); the
                    // settings branch's ActionRunner(0) is another instance with its own slot.
                    AppTaskLambda runner = new AppTaskLambda(0, viewModel, DictationViewModel.class, "finishSetup",
                            "finishSetup()V", 0, 24);
                    setupActionCached = runner;
                    composer.h0(setupActionCached);
                }
                rq0 setupAction = (rq0) setupActionCached;
                // Refresh uses ActionAdapter byte 14 here, while the dictation page builds its own
                // refresh adapter with byte 22.
                boolean refreshChanged = composer.h(viewModel);
                Object refreshCached = composer.M();
                if (refreshChanged || refreshCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 14);
                    composer.h0(reference);
                    refreshCached = reference;
                }
                // The refresh callback is passed straight from the cache slot without a named
                // local, cast to Function0 at the call.
                SetupScreens.localSetupScreen(language, settings, download, gatewayStateAction, onSetLanguage,
                        onSetLocalTranscriptionEnabled, onSetLocalModel, onDownloadLocalModel,
                        onDownloadAndUseLocalModel, onCancelLocalModelDownload, setupCallback, onTelemetryInspect,
                        onTelemetryPendingCount, onTelemetryDeliveryStatus, setupAction, (Function0) refreshCached,
                        modifier, composer, 3072);
                // Ends the setup group. The page has received its three state values and thirteen
                // callbacks before the modifier.
                composer.p(false);
            } else if ((DictationScreen) screenMode.getValue() == DictationScreen.DICTATE) {
                composer.X(-1169355984);
                // The dictation page gets the current dictation state, settings and language,
                // followed by fourteen callbacks built below in the same order as its parameters.
                DictationState dictation = (DictationState) dictationState.getValue();
                VocaPhoneSettings settings = (VocaPhoneSettings) settingsState.getValue();
                VocaPhoneSettings language = (VocaPhoneSettings) languageState.getValue();
                // Start, finish, cancel and dismiss are ActionAdapter bytes 18, 19, 20 and 21.
                // Each is a no-argument callback over the view model, rebuilt when
                // composer.h(viewModel) returns true.
                boolean startChanged = composer.h(viewModel);
                Object startCached = composer.M();
                if (startChanged || startCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 18);
                    composer.h0(reference);
                    startCached = reference;
                }
                Function0 onStartInAppDictation = (Function0) startCached;
                boolean finishChanged = composer.h(viewModel);
                Object finishCached = composer.M();
                if (finishChanged || finishCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 19);
                    composer.h0(reference);
                    finishCached = reference;
                }
                Function0 onFinishDictation = (Function0) finishCached;
                boolean cancelChanged = composer.h(viewModel);
                Object cancelCached = composer.M();
                if (cancelChanged || cancelCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 20);
                    composer.h0(reference);
                    cancelCached = reference;
                }
                Function0 onCancelDictation = (Function0) cancelCached;
                boolean retryChanged = composer.h(viewModel);
                Object retryCached = composer.M();
                if (retryChanged || retryCached == empty) {
                    // According to its signature, retry takes a String. This page uses trailing
                    // int 4, and the history page builds its own retry reference with 5.
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class, "retry",
                            "retry(Ljava/lang/String;)V", 0, 4);
                    composer.h0(reference);
                    retryCached = reference;
                }
                tq0 onRetry = (tq0) retryCached;
                boolean dismissChanged = composer.h(viewModel);
                Object dismissCached = composer.M();
                if (dismissChanged || dismissCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 21);
                    composer.h0(reference);
                    dismissCached = reference;
                }
                Function0 onDismissDictation = (Function0) dismissCached;
                // Like the other gatewayVisible callbacks, this one has no view model check and is
                // built only when the slot yields the empty object.
                Object gatewayStateCached = composer.M();
                if (gatewayStateCached == empty) {
                    StateCallback callback = new StateCallback(23);
                    gatewayStateCached = callback;
                    callback.first = gatewayVisible;
                    VarHandle.storeStoreFence();
                    composer.h0(gatewayStateCached);
                }
                rq0 gatewayStateAction = (rq0) gatewayStateCached;
                boolean refreshChanged = composer.h(viewModel);
                Object refreshCached = composer.M();
                if (refreshChanged || refreshCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 22);
                    composer.h0(reference);
                    refreshCached = reference;
                }
                Function0 onRefreshSetup = (Function0) refreshCached;
                Object screenActionCached = composer.M();
                if (screenActionCached == empty) {
                    // The triple action holds screenMode, setupStatus and setupFlagState and
                    // nothing from the view model. It is therefore rebuilt only when composer.M()
                    // returns the empty object, and a new view model does not replace it.
                    OtherVersion.Deferred action = OtherVersion.later("unnamed.StateTripleAction", 1);
                    screenActionCached = action;
                    action.first = screenMode;
                    action.second = setupStatus;
                    action.third = setupFlagState;
                    VarHandle.storeStoreFence();
                    composer.h0(screenActionCached);
                }
                rq0 screenAction = (rq0) screenActionCached;
                Object setupStatusActionCached = composer.M();
                if (setupStatusActionCached == empty) {
                    // This is the same DispatchTask class as in the gateway branch, but with index
                    // 24. Its target is screenMode and its argument is setupStatus, rather than
                    // the view model and gatewayVisible.
                    OtherVersion.Deferred task = OtherVersion.later("unnamed.DispatchTask", 24);
                    setupStatusActionCached = task;
                    task.target = screenMode;
                    task.argument = setupStatus;
                    VarHandle.storeStoreFence();
                    composer.h0(setupStatusActionCached);
                }
                Function0 setupStatusAction = (Function0) setupStatusActionCached;
                // This is the only cache test keyed on a state object: composer.f(settingsState)
                // decides the rebuild, not composer.h(viewModel). Replacing only the view model
                // therefore keeps the existing quad action, which holds settingsState, screenMode,
                // setupStatus and gatewayVisible.
                boolean settingsChanged = composer.f(settingsState);
                Object settingsActionCached = composer.M();
                if (settingsChanged || settingsActionCached == empty) {
                    OtherVersion.Deferred action = OtherVersion.later("unnamed.StateQuadAction", 1);
                    settingsActionCached = action;
                    action.first = settingsState;
                    action.second = screenMode;
                    action.third = setupStatus;
                    action.fourth = gatewayVisible;
                    VarHandle.storeStoreFence();
                    composer.h0(settingsActionCached);
                }
                rq0 settingsAction = (rq0) settingsActionCached;
                boolean handlerChanged = composer.h(viewModel);
                Object handlerCached = composer.M();
                if (handlerChanged || handlerCached == empty) {
                    // ActionHandler index 0 serves this page and index 1 the settings page. Both
                    // hold only the view model and are typed tq0.
                    OtherVersion.Deferred handler = OtherVersion.later("unnamed.ActionHandler", 0);
                    handlerCached = handler;
                    handler.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(handlerCached);
                }
                tq0 dictationHandler = (tq0) handlerCached;
                // The telemetry adapters here are separate objects from those on the setup and
                // settings pages, so their cache slots and rebuilds are independent.
                boolean inspectChanged = composer.h(viewModel);
                Object inspectCached = composer.M();
                if (inspectChanged || inspectCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 23);
                    composer.h0(reference);
                    inspectCached = reference;
                }
                Function0 onTelemetryInspect = (Function0) inspectCached;
                boolean pendingChanged = composer.h(viewModel);
                Object pendingCached = composer.M();
                if (pendingChanged || pendingCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 24);
                    composer.h0(reference);
                    pendingCached = reference;
                }
                Function0 onTelemetryPendingCount = (Function0) pendingCached;
                boolean deliveryChanged = composer.h(viewModel);
                Object deliveryCached = composer.M();
                if (deliveryChanged || deliveryCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 25);
                    composer.h0(reference);
                    deliveryCached = reference;
                }
                // The delivery adapter goes in straight from its cache local, cast at the call.
                // The fourteen callbacks must keep this order because several neighbouring
                // parameters share Function0 or rq0.
                ComposeUtilsKtKt.TranscriptionScreen(dictation, settings, language, onStartInAppDictation,
                        onFinishDictation, onCancelDictation, onRetry, onDismissDictation, gatewayStateAction,
                        onRefreshSetup, screenAction, setupStatusAction, settingsAction, dictationHandler,
                        onTelemetryInspect, onTelemetryPendingCount, (Function0) deliveryCached, modifier, composer,
                        100663296);
                composer.p(false);
            } else if ((DictationScreen) screenMode.getValue() == DictationScreen.HISTORY) {
                composer.X(-1169302699);
                // items and selected are raw types, so their elements are not checked here and are
                // passed through unchanged to HistoryPanel.historyContent.
                List items = (List) historyItems.getValue();
                Set selected = (Set) selectedItems.getValue();
                boolean selectionMode = (Boolean) selectionModeState.getValue();
                boolean retryChanged = composer.h(viewModel);
                Object retryCached = composer.M();
                if (retryChanged || retryCached == empty) {
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class, "retry",
                            "retry(Ljava/lang/String;)V", 0, 5);
                    composer.h0(reference);
                    retryCached = reference;
                }
                tq0 onRetry = (tq0) retryCached;
                // The single updater holds only selectedItems. It is built once per empty slot,
                // with no view model check.
                Object selectionCached = composer.M();
                if (selectionCached == empty) {
                    StateUpdater updater = new StateUpdater(18);
                    selectionCached = updater;
                    updater.first = selectedItems;
                    VarHandle.storeStoreFence();
                    composer.h0(selectionCached);
                }
                tq0 selectionUpdater = (tq0) selectionCached;
                Object selectionModeCached = composer.M();
                if (selectionModeCached == empty) {
                    // The pair updater holds both selectionModeState and selectedItems, so it is
                    // the one history callback that refers to the mode and the selection together.
                    // It is passed inline at the page call.
                    StatePairUpdater updater = new StatePairUpdater(4);
                    selectionModeCached = updater;
                    updater.first = selectionModeState;
                    updater.second = selectedItems;
                    VarHandle.storeStoreFence();
                    composer.h0(selectionModeCached);
                }
                HistoryPanel.historyContent(items, selected, selectionMode, onRetry, selectionUpdater,
                        (tq0) selectionModeCached, modifier, composer, 221184);
                composer.p(false);
            } else {
                // The settings branch is reached for any screen value other than DICTATE and
                // HISTORY. It builds the largest set of callbacks: view model references for each
                // settings action, local model operations, diagnostics and telemetry adapters, and
                // updaters over setupStatus and setupFlagState. All of them go to
                // SetupPanel.settingsContent in one call.
                composer.X(-1169281352);
                VocaPhoneSettings settings = (VocaPhoneSettings) settingsState.getValue();
                VocaPhoneSettings language = (VocaPhoneSettings) languageState.getValue();
                // history is a DiagnosticState taken from historyState, the same type as
                // diagnostics read from diagnosticState further down. The two go to different
                // argument positions.
                DiagnosticState history = (DiagnosticState) historyState.getValue();
                boolean callback0Changed = composer.h(viewModel);
                Object callback0Cached = composer.M();
                if (callback0Changed || callback0Cached == empty) {
                    // ActionRef indices 0 to 25, then 27 and 28, are built in this order. Each
                    // holds only the view model in first and is rebuilt when composer.h(viewModel)
                    // returns true. The index is the only difference between them, and each
                    // variable's suffix matches its index.
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 0);
                    callback0Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback0Cached);
                }
                tq0 settingsCallback0 = (tq0) callback0Cached;
                boolean callback1Changed = composer.h(viewModel);
                Object callback1Cached = composer.M();
                if (callback1Changed || callback1Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 1);
                    callback1Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback1Cached);
                }
                tq0 settingsCallback1 = (tq0) callback1Cached;
                boolean callback2Changed = composer.h(viewModel);
                Object callback2Cached = composer.M();
                if (callback2Changed || callback2Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 2);
                    callback2Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback2Cached);
                }
                tq0 settingsCallback2 = (tq0) callback2Cached;
                boolean callback3Changed = composer.h(viewModel);
                Object callback3Cached = composer.M();
                if (callback3Changed || callback3Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 3);
                    callback3Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback3Cached);
                }
                tq0 settingsCallback3 = (tq0) callback3Cached;
                boolean callback4Changed = composer.h(viewModel);
                Object callback4Cached = composer.M();
                if (callback4Changed || callback4Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 4);
                    callback4Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback4Cached);
                }
                tq0 settingsCallback4 = (tq0) callback4Cached;
                boolean callback5Changed = composer.h(viewModel);
                Object callback5Cached = composer.M();
                if (callback5Changed || callback5Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 5);
                    callback5Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback5Cached);
                }
                tq0 settingsCallback5 = (tq0) callback5Cached;
                boolean callback6Changed = composer.h(viewModel);
                Object callback6Cached = composer.M();
                if (callback6Changed || callback6Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 6);
                    callback6Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback6Cached);
                }
                tq0 settingsCallback6 = (tq0) callback6Cached;
                boolean callback7Changed = composer.h(viewModel);
                Object callback7Cached = composer.M();
                if (callback7Changed || callback7Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 7);
                    callback7Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback7Cached);
                }
                tq0 settingsCallback7 = (tq0) callback7Cached;
                // settingsFlag is read between callback 7 and callback 8, matching where it sits
                // in the page's parameter list. A null value throws at the unboxing.
                boolean settingsFlag = (Boolean) settingsFlagState.getValue();
                boolean callback8Changed = composer.h(viewModel);
                Object callback8Cached = composer.M();
                if (callback8Changed || callback8Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 8);
                    callback8Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback8Cached);
                }
                tq0 settingsCallback8 = (tq0) callback8Cached;
                boolean callback9Changed = composer.h(viewModel);
                Object callback9Cached = composer.M();
                if (callback9Changed || callback9Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 9);
                    callback9Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback9Cached);
                }
                tq0 settingsCallback9 = (tq0) callback9Cached;
                boolean callback10Changed = composer.h(viewModel);
                Object callback10Cached = composer.M();
                if (callback10Changed || callback10Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 10);
                    callback10Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback10Cached);
                }
                tq0 settingsCallback10 = (tq0) callback10Cached;
                boolean callback11Changed = composer.h(viewModel);
                Object callback11Cached = composer.M();
                if (callback11Changed || callback11Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 11);
                    callback11Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback11Cached);
                }
                tq0 settingsCallback11 = (tq0) callback11Cached;
                boolean callback12Changed = composer.h(viewModel);
                Object callback12Cached = composer.M();
                if (callback12Changed || callback12Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 12);
                    callback12Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback12Cached);
                }
                tq0 settingsCallback12 = (tq0) callback12Cached;
                boolean callback13Changed = composer.h(viewModel);
                Object callback13Cached = composer.M();
                if (callback13Changed || callback13Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 13);
                    callback13Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback13Cached);
                }
                tq0 settingsCallback13 = (tq0) callback13Cached;
                boolean callback14Changed = composer.h(viewModel);
                Object callback14Cached = composer.M();
                if (callback14Changed || callback14Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 14);
                    callback14Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback14Cached);
                }
                tq0 settingsCallback14 = (tq0) callback14Cached;
                boolean callback15Changed = composer.h(viewModel);
                Object callback15Cached = composer.M();
                if (callback15Changed || callback15Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 15);
                    callback15Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback15Cached);
                }
                tq0 settingsCallback15 = (tq0) callback15Cached;
                boolean callback16Changed = composer.h(viewModel);
                Object callback16Cached = composer.M();
                if (callback16Changed || callback16Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 16);
                    callback16Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback16Cached);
                }
                tq0 settingsCallback16 = (tq0) callback16Cached;
                boolean callback17Changed = composer.h(viewModel);
                Object callback17Cached = composer.M();
                if (callback17Changed || callback17Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 17);
                    callback17Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback17Cached);
                }
                tq0 settingsCallback17 = (tq0) callback17Cached;
                boolean callback18Changed = composer.h(viewModel);
                Object callback18Cached = composer.M();
                if (callback18Changed || callback18Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 18);
                    callback18Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback18Cached);
                }
                tq0 settingsCallback18 = (tq0) callback18Cached;
                boolean callback19Changed = composer.h(viewModel);
                Object callback19Cached = composer.M();
                if (callback19Changed || callback19Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 19);
                    callback19Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback19Cached);
                }
                tq0 settingsCallback19 = (tq0) callback19Cached;
                boolean callback20Changed = composer.h(viewModel);
                Object callback20Cached = composer.M();
                if (callback20Changed || callback20Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 20);
                    callback20Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback20Cached);
                }
                tq0 settingsCallback20 = (tq0) callback20Cached;
                boolean callback21Changed = composer.h(viewModel);
                Object callback21Cached = composer.M();
                if (callback21Changed || callback21Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 21);
                    callback21Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback21Cached);
                }
                tq0 settingsCallback21 = (tq0) callback21Cached;
                boolean callback22Changed = composer.h(viewModel);
                Object callback22Cached = composer.M();
                if (callback22Changed || callback22Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 22);
                    callback22Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback22Cached);
                }
                tq0 settingsCallback22 = (tq0) callback22Cached;
                boolean biCallbackChanged = composer.h(viewModel);
                Object biCallbackCached = composer.M();
                if (biCallbackChanged || biCallbackCached == empty) {
                    // The bi and tri callbacks come between ActionRef 22 and 23 and are typed hr0
                    // and ir0 rather than tq0. Each holds only the view model.
                    OtherVersion.Deferred callback = OtherVersion.later("unnamed.ViewModelBiCallback", 11);
                    biCallbackCached = callback;
                    callback.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(biCallbackCached);
                }
                hr0 settingsBiCallback = (hr0) biCallbackCached;
                boolean triCallbackChanged = composer.h(viewModel);
                Object triCallbackCached = composer.M();
                if (triCallbackChanged || triCallbackCached == empty) {
                    OtherVersion.Deferred callback = OtherVersion.later("unnamed.ViewModelTriCallback", 5);
                    triCallbackCached = callback;
                    callback.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(triCallbackCached);
                }
                ir0 settingsTriCallback = (ir0) triCallbackCached;
                boolean callback23Changed = composer.h(viewModel);
                Object callback23Cached = composer.M();
                if (callback23Changed || callback23Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 23);
                    callback23Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback23Cached);
                }
                tq0 settingsCallback23 = (tq0) callback23Cached;
                boolean callback24Changed = composer.h(viewModel);
                Object callback24Cached = composer.M();
                if (callback24Changed || callback24Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 24);
                    callback24Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback24Cached);
                }
                tq0 settingsCallback24 = (tq0) callback24Cached;
                boolean callback25Changed = composer.h(viewModel);
                Object callback25Cached = composer.M();
                if (callback25Changed || callback25Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 25);
                    callback25Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback25Cached);
                }
                tq0 settingsCallback25 = (tq0) callback25Cached;
                boolean callback27Changed = composer.h(viewModel);
                Object callback27Cached = composer.M();
                if (callback27Changed || callback27Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 27);
                    callback27Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback27Cached);
                }
                tq0 settingsCallback27 = (tq0) callback27Cached;
                boolean callback28Changed = composer.h(viewModel);
                Object callback28Cached = composer.M();
                if (callback28Changed || callback28Cached == empty) {
                    OtherVersion.Deferred ref = OtherVersion.later("unnamed.ActionRef", 28);
                    callback28Cached = ref;
                    ref.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(callback28Cached);
                }
                tq0 settingsCallback28 = (tq0) callback28Cached;
                // download is read after the settings callbacks, and the page takes it right after
                // settingsCallback28, ahead of the local model operations.
                ConfigState download = (ConfigState) downloadState.getValue();
                boolean localTranscriptionChanged = composer.h(viewModel);
                Object localTranscriptionCached = composer.M();
                if (localTranscriptionChanged || localTranscriptionCached == empty) {
                    // These local model references repeat the setup page's operations with
                    // trailing ints 1, 6, 7 and 8. They add deleteLocalModel with 9, which only
                    // this page receives.
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class,
                            "setLocalTranscriptionEnabled",
                            "setLocalTranscriptionEnabled(Z)Lkotlinx/coroutines/Job;", 8, 1);
                    composer.h0(reference);
                    localTranscriptionCached = reference;
                }
                tq0 onSetLocalTranscriptionEnabled = (tq0) localTranscriptionCached;
                boolean setLocalModelChanged = composer.h(viewModel);
                Object setLocalModelCached = composer.M();
                if (setLocalModelChanged || setLocalModelCached == empty) {
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class, "setLocalModel",
                            "setLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V", 0, 6);
                    composer.h0(reference);
                    setLocalModelCached = reference;
                }
                tq0 onSetLocalModel = (tq0) setLocalModelCached;
                boolean downloadChanged = composer.h(viewModel);
                Object downloadCached = composer.M();
                if (downloadChanged || downloadCached == empty) {
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class,
                            "downloadLocalModel",
                            "downloadLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V", 0, 7);
                    composer.h0(reference);
                    downloadCached = reference;
                }
                tq0 onDownloadLocalModel = (tq0) downloadCached;
                boolean downloadAndUseChanged = composer.h(viewModel);
                Object downloadAndUseCached = composer.M();
                if (downloadAndUseChanged || downloadAndUseCached == empty) {
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class,
                            "downloadAndUseLocalModel",
                            "downloadAndUseLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V", 0, 8);
                    composer.h0(reference);
                    downloadAndUseCached = reference;
                }
                tq0 onDownloadAndUseLocalModel = (tq0) downloadAndUseCached;
                boolean cancelDownloadChanged = composer.h(viewModel);
                Object cancelDownloadCached = composer.M();
                if (cancelDownloadChanged || cancelDownloadCached == empty) {
                    // Cancel download here is ActionAdapter byte 17, a separate object from the
                    // setup page's byte-10 adapter.
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 17);
                    composer.h0(reference);
                    cancelDownloadCached = reference;
                }
                Function0 onCancelLocalModelDownload = (Function0) cancelDownloadCached;
                boolean deleteChanged = composer.h(viewModel);
                Object deleteCached = composer.M();
                if (deleteChanged || deleteCached == empty) {
                    LocalModelRef reference = new LocalModelRef(1, viewModel, DictationViewModel.class,
                            "deleteLocalModel",
                            "deleteLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V", 0, 9);
                    composer.h0(reference);
                    deleteCached = reference;
                }
                tq0 onDeleteLocalModel = (tq0) deleteCached;
                Object gatewayStateCached = composer.M();
                if (gatewayStateCached == empty) {
                    // StateCallback index 21 is this page's own callback over gatewayVisible. It
                    // is built only when the slot yields the empty object.
                    StateCallback callback = new StateCallback(21);
                    gatewayStateCached = callback;
                    callback.first = gatewayVisible;
                    VarHandle.storeStoreFence();
                    composer.h0(gatewayStateCached);
                }
                rq0 gatewayStateAction = (rq0) gatewayStateCached;
                boolean diagnosticsChanged = composer.h(viewModel);
                Object diagnosticsCached = composer.M();
                if (diagnosticsChanged || diagnosticsCached == empty) {
                    // Diagnostic event listing and clearing are ActionAdapter bytes 27 and 28. The
                    // cast of viewModel to Object only affects which ActionAdapter constructor
                    // overload Java selects.
                    ActionAdapter reference = new ActionAdapter((Object) viewModel, (byte) 27);
                    composer.h0(reference);
                    diagnosticsCached = reference;
                }
                Function0 onDiagnosticEvents = (Function0) diagnosticsCached;
                boolean clearDiagnosticsChanged = composer.h(viewModel);
                Object clearDiagnosticsCached = composer.M();
                if (clearDiagnosticsChanged || clearDiagnosticsCached == empty) {
                    ActionAdapter reference = new ActionAdapter((Object) viewModel, (byte) 28);
                    composer.h0(reference);
                    clearDiagnosticsCached = reference;
                }
                Function0 onClearDiagnosticEvents = (Function0) clearDiagnosticsCached;
                boolean handlerChanged = composer.h(viewModel);
                Object handlerCached = composer.M();
                if (handlerChanged || handlerCached == empty) {
                    OtherVersion.Deferred handler = OtherVersion.later("unnamed.ActionHandler", 1);
                    handlerCached = handler;
                    handler.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(handlerCached);
                }
                tq0 settingsHandler = (tq0) handlerCached;
                boolean inspectChanged = composer.h(viewModel);
                Object inspectCached = composer.M();
                if (inspectChanged || inspectCached == empty) {
                    // The telemetry adapters reuse bytes 11, 12 and 13 as on the setup page, but
                    // they are built here as separate objects in their own slots.
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 11);
                    composer.h0(reference);
                    inspectCached = reference;
                }
                Function0 onTelemetryInspect = (Function0) inspectCached;
                boolean pendingChanged = composer.h(viewModel);
                Object pendingCached = composer.M();
                if (pendingChanged || pendingCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 12);
                    composer.h0(reference);
                    pendingCached = reference;
                }
                Function0 onTelemetryPendingCount = (Function0) pendingCached;
                boolean deliveryChanged = composer.h(viewModel);
                Object deliveryCached = composer.M();
                if (deliveryChanged || deliveryCached == empty) {
                    ActionAdapter reference = new ActionAdapter(viewModel, (byte) 13);
                    composer.h0(reference);
                    deliveryCached = reference;
                }
                Function0 onTelemetryDeliveryStatus = (Function0) deliveryCached;
                // diagnostics is read after the telemetry adapters and passed to the page just
                // after them.
                DiagnosticState diagnostics = (DiagnosticState) diagnosticState.getValue();
                boolean runnerChanged = composer.h(viewModel);
                Object runnerCached = composer.M();
                if (runnerChanged || runnerCached == empty) {
                    // ActionRunner index 0 holds the view model and is rebuilt when
                    // composer.h(viewModel) returns true. The page receives it just before the
                    // current setup status.
                    OtherVersion.Deferred runner = OtherVersion.later("unnamed.ActionRunner", 0);
                    runnerCached = runner;
                    runner.first = viewModel;
                    VarHandle.storeStoreFence();
                    composer.h0(runnerCached);
                }
                rq0 settingsAction = (rq0) runnerCached;
                // status is the current SettingsPage value. StateUpdater 19 holds the setupStatus
                // holder itself, so the page receives both the value and a callback over its
                // source.
                SettingsPage status = (SettingsPage) setupStatus.getValue();
                Object statusUpdaterCached = composer.M();
                if (statusUpdaterCached == empty) {
                    StateUpdater updater = new StateUpdater(19);
                    statusUpdaterCached = updater;
                    updater.first = setupStatus;
                    VarHandle.storeStoreFence();
                    composer.h0(statusUpdaterCached);
                }
                tq0 setupStatusUpdater = (tq0) statusUpdaterCached;
                // setupFlag is unboxed from setupFlagState. Its StateCallback, index 22, gets the
                // holder through its constructor, so no field writes or fence come before
                // composer.h0.
                boolean setupFlag = (Boolean) setupFlagState.getValue();
                Object setupFlagCached = composer.M();
                if (setupFlagCached == empty) {
                    setupFlagCached = new StateCallback(setupFlagState, 22);
                    composer.h0(setupFlagCached);
                }
                // The settings page takes its arguments in this exact positional order. Many
                // neighbours share the tq0 type, so swapping two of them still type-checks, and
                // the order must be kept in step with the page's parameter list by hand.
                SetupPanel.settingsContent(settings, language, history, settingsCallback0, settingsCallback1,
                        settingsCallback2, settingsCallback3, settingsCallback4, settingsCallback5, settingsCallback6,
                        settingsCallback7, settingsFlag, settingsCallback8, settingsCallback9, settingsCallback10,
                        settingsCallback11, settingsCallback12, settingsCallback13, settingsCallback14,
                        settingsCallback15, settingsCallback16, settingsCallback17, settingsCallback18,
                        settingsCallback19, settingsCallback20, settingsCallback21, settingsCallback22,
                        settingsBiCallback, settingsTriCallback, settingsCallback23, settingsCallback24,
                        settingsCallback25, settingsCallback27, settingsCallback28, download,
                        onSetLocalTranscriptionEnabled, onSetLocalModel, onDownloadLocalModel,
                        onDownloadAndUseLocalModel, onCancelLocalModelDownload, onDeleteLocalModel,
                        gatewayStateAction, onDiagnosticEvents, onClearDiagnosticEvents, settingsHandler,
                        onTelemetryInspect, onTelemetryPendingCount, onTelemetryDeliveryStatus, diagnostics,
                        settingsAction, status, setupStatusUpdater, setupFlag, (rq0) setupFlagCached, modifier,
                        composer, 0);
                // Ends the settings group opened by composer.X at the top of the branch.
                composer.p(false);
            }
        } else {
            // Reached when composer.P returns false. No page is drawn, and no getValue call or
            // callback build happens in this pass.
            composer.S();
        }
        // Both paths return Unit.INSTANCE; the method yields no other value.
        return Unit.INSTANCE;
    }
}
