package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The home screen's dictation page: the dictation in progress and its buttons. */
open class DictationPanel {
    companion object {
        @JvmStatic
        fun dictationContent(
            state: DictationState, settings: VocaPhoneSettings, language: VocaPhoneSettings, onStart: Function0<*>,
            onFinish: Function0<*>, onCancel: Function0<*>, onRetry: Function1<Any?, *>, onDismiss: Function0<*>,
            onOpenGateway: Any?, onRefreshSetup: Any?, onScreen: Any?, onSetupStatus: Any?, onSettings: Any?,
            onHandle: Any?, onTelemetryInspect: Any?, onTelemetryPendingCount: Any?, onTelemetryDeliveryStatus: Any?,
            modifier: Modifier, composer: Composer, changed: Int,
        ) = showPage(composer) {
            val phase = state.phase
            PageColumn(modifier) {
                Text("Dictate", style = MaterialTheme.typography.titleLarge)
                Text("Language: " + language.language.label)
                Text(phase.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
                (state.liveTranscript ?: state.successMessage)?.let { Text(it) }
                state.notice?.let { Text(it) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    when {
                        phase.isBusy -> {
                            Button(onClick = { onFinish.invoke() }) { Text("Stop") }
                            OutlinedButton(onClick = { onCancel.invoke() }) { Text("Cancel") }
                        }
                        phase == DictationPhase.FAILED -> {
                            Button(onClick = { state.sessionId?.let { onRetry.invoke(it.toString()) } }) { Text("Try again") }
                            TextButton(onClick = { onDismiss.invoke() }) { Text("Dismiss") }
                        }
                        phase == DictationPhase.IDLE -> Button(onClick = { onStart.invoke() }) { Text("Start dictation") }
                        else -> {
                            Button(onClick = { onStart.invoke() }) { Text("Dictate again") }
                            TextButton(onClick = { onDismiss.invoke() }) { Text("Dismiss") }
                        }
                    }
                }
            }
        }
    }
}
