package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
        var address by remember { mutableStateOf(settings.gatewayUrl) }
        var token by remember { mutableStateOf("") }
        var message by remember { mutableStateOf<String?>(null) }
        PageColumn(modifier) {
            Text("Connect your gateway", style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(address, { address = it }, Modifier.fillMaxWidth(), label = { Text("Gateway address") }, singleLine = true)
            OutlinedTextField(token, { token = it }, Modifier.fillMaxWidth(), label = { Text("Token") }, singleLine = true)
            Button(
                onClick = { onSave.e(address, token, { result: ConnectionCheck -> message = result.message }) },
                enabled = !busy && address.isNotBlank() && token.isNotBlank(),
            ) { Text("Save and check") }
            if (settings.hasToken) {
                OutlinedButton(onClick = { onTest.invoke() }, enabled = !busy) { Text("Check connection") }
            }
            if (busy) CircularProgressIndicator()
            message?.let { Text(it) }
            TextButton(onClick = { onClose.invoke() }) { Text(if (onboardingPending) "Back" else "Close") }
        }
    }

    /** First setup: the language dictation uses, and the way to a gateway. */
    @JvmStatic
    fun localSetupScreen(
        language: VocaPhoneSettings, settings: VocaPhoneSettings, download: ConfigState, onOpenGateway: Function0<*>,
        onSetLanguage: Any?, onSetLocalTranscriptionEnabled: Any?, onSetLocalModel: Any?, onDownloadLocalModel: Any?,
        onDownloadAndUseLocalModel: Any?, onCancelLocalModelDownload: Any?, onSetup: Any?, onTelemetryInspect: Any?,
        onTelemetryPendingCount: Any?, onTelemetryDeliveryStatus: Any?, onSetupAction: Function0<*>, onRefresh: Function0<*>,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = showPage(composer) {
        PageColumn(modifier) {
            Text("Set up dictation", style = MaterialTheme.typography.titleLarge)
            Text("Language: " + language.language.label)
            Text("Speech can be turned into text by your own gateway.")
            Button(onClick = { onOpenGateway.invoke() }) { Text("Connect a gateway") }
            OutlinedButton(onClick = { onRefresh.invoke() }) { Text("Check again") }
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
