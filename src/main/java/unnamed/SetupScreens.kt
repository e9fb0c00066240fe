package unnamed

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.cytavex.vocaphone.VocaPhoneApplication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The home screen's setup pages (TranscriptionScreen shows them while setup is needed): the
 * gateway's address and token, and the first choice of how speech becomes text. Like the other
 * pages, each is called from Java with the composer and changed flags of its caller.
 */
object SetupScreens {
    /** Gateway setup: saving checks the gateway and shows the result; Close leaves the page. */
    @JvmStatic
    fun gatewaySetupScreen(
        settings: VocaPhoneSettings, localModel: ConfigState, busy: Boolean, onboardingPending: Boolean,
        onSave: ir0, onTest: Function0<*>, onContinue: Function0<*>, onClose: Function0<*>, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = showPage(composer) {
        val address = remember { mutableStateOf(settings.gatewayUrl) }
        val token = remember { mutableStateOf("") }
        val message = remember { mutableStateOf<String?>(null) }
        val context = LocalContext.current
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<DictationViewModel>()
        val handler = remember(context) {
            val container = (context.applicationContext as VocaPhoneApplication).getContainer()
            PairingHandler(container.modelManager, container.scope, viewModel)
        }
        val ready = !busy && address.value.isNotBlank() && token.value.isNotBlank()
        val save = Action { onSave.e(address.value, token.value, { result: ConnectionCheck -> message.value = result.message }); Unit }
        PageColumn(modifier) {
            Text("Connect your gateway", style = MaterialTheme.typography.titleLarge)
            // The gateway card (TranslateScreenContent mode 1); the check's message shows under its fields.
            gatewayCard(address, token, message, ready, save, handler, context, settings).invoke(this, unnamed.Composer.of(currentComposer), 0)
            Button(onClick = { save.invoke() }, enabled = ready) { Text("Save and check") }
            if (settings.hasToken) {
                OutlinedButton(onClick = { onTest.invoke() }, enabled = !busy) { Text("Check connection") }
            }
            if (busy) CircularProgressIndicator()
            TextButton(onClick = { onClose.invoke() }) { Text(if (onboardingPending) "Back" else "Close") }
        }
    }

    /**
     * First setup: the welcome until "Get started" (stored as onboarding_intro_seen), then the
     * checklist of SetupStatus (SettingsPages.setupStatus): microphone and notification permissions,
     * the keyboard turned on (its card is DispatchTask2 kind 3: the picker once the keyboard is on,
     * else the input method settings) and a gateway or local model; Continue ends the setup.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun localSetupScreen(
        language: VocaPhoneSettings, settings: VocaPhoneSettings, download: ConfigState, onOpenGateway: Function0<*>,
        onSetLanguage: Any?, onSetLocalTranscriptionEnabled: Any?, onSetLocalModel: Any?, onDownloadLocalModel: Any?,
        onDownloadAndUseLocalModel: Any?, onCancelLocalModelDownload: Any?, onSetup: Any?, onTelemetryInspect: Any?,
        onTelemetryPendingCount: Any?, onTelemetryDeliveryStatus: Any?, onSetupAction: Function0<*>, onRefresh: Function0<*>,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = showPage(composer) {
        val context = LocalContext.current
        val pages = remember(context) {
            val container = (context.applicationContext as VocaPhoneApplication).getContainer()
            SettingsPages(context, container.modelManager, container.scope)
        }
        var started by rememberSaveable { mutableStateOf(false) }
        if (!started && !settings.onboardingIntroSeen) {
            // The welcome (GreetingAnimations, ComposeLambda kinds 1 and 2).
            val getStarted = remember(pages) {
                Action {
                    started = true
                    pages.set(PrefKeys.onboardingIntroSeen, true)
                }
            }
            GreetingAnimations.ShowAnimatedGreeting(getStarted, modifier, unnamed.Composer.of(currentComposer), 0)
        } else checklist(language, settings, download, pages, onOpenGateway, onSetLocalTranscriptionEnabled as Function1<Any?, *>,
            onDownloadAndUseLocalModel as Function1<Any?, *>, onSetupAction, onRefresh, modifier)
    }

    /** The checklist of the steps setup still needs, and Continue. */
    @Composable
    private fun checklist(
        language: VocaPhoneSettings, settings: VocaPhoneSettings, download: ConfigState, pages: SettingsPages,
        onOpenGateway: Function0<*>, onSetLocalTranscriptionEnabled: Function1<Any?, *>, onDownloadAndUseLocalModel: Function1<Any?, *>,
        onSetupAction: Function0<*>, onRefresh: Function0<*>, modifier: Modifier,
    ) {
        val context = LocalContext.current
        // The steps are read again when the user comes back from the system's pages, after a
        // permission request, and on "Check again".
        var checks by remember { mutableIntStateOf(0) }
        LifecycleResumeEffect(Unit) {
            checks++
            onPauseOrDispose { }
        }
        val status = remember(settings, checks) { pages.setupStatus(settings) }
        val askPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { checks++ }
        PageColumn(modifier) {
            Text("Set up dictation", style = MaterialTheme.typography.titleLarge)
            Text("Language: " + language.language.label)
            // The steps still missing (SetupScreenLambda's step list): the permissions, the keyboard
            // card (DispatchTask2 3: the picker once the keyboard is on, else the input method
            // settings) and the gateway, or the local model whose download did not finish.
            val missing = ArrayList(status.missingSteps())
            val rows = SetupScreenLambda()
            rows.settingsOrSteps = missing
            rows.onSoundChangeOrCurrentStep = missing.firstOrNull()
            rows.onPauseChangeOrActivity = context as? Activity
            rows.onLengthChangeOrLauncher = askPermission
            rows.onMicrophoneChangeOrStatus = status
            rows.onKeepLoadedChangeOrContext = context
            rows.flag = settings.selectedModel() != null
            rows.soundCallbackOrModelAction = jy0 { settings.selectedModel()?.let { onDownloadAndUseLocalModel.invoke(it) }; Unit }
            rows.microphoneStateOrGatewayAction = jy0 { onOpenGateway.invoke(); Unit }
            rows.f(this, unnamed.Composer.of(currentComposer), 0)
            // Or a model on this phone: turning local transcription on and downloading the model.
            if (missing.contains(SetupStep.GATEWAY)) {
                for (model in ModelCatalog2.modelList) {
                    model as ModelSpec
                    TextButton(onClick = {
                        onSetLocalTranscriptionEnabled.invoke(true)
                        onDownloadAndUseLocalModel.invoke(model)
                    }) { Text("Use ${model.name} on this phone") }
                }
            }
            download.downloadName?.let { Text("Downloading $it: ${download.progress}%") }
            OutlinedButton(onClick = { onRefresh.invoke(); checks++ }) { Text("Check again") }
            TextButton(onClick = { onSetupAction.invoke() }) { Text("Continue") }
        }
    }
}

/** A page's scrolling column. */
@Composable
internal fun PageColumn(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

/** Runs [content] in the caller's composition: a Java caller passes its composer. */
@Suppress("UNCHECKED_CAST")
internal fun showPage(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
