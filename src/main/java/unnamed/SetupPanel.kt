package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The home screen's settings page: the hub lists the pages, and each page opens with its title and
 * the way back (its content is the settings pages' own). The usage statistics show on STATS.
 */
open class SetupPanel {
    companion object {
        @JvmStatic
        fun settingsContent(
            settings: VocaPhoneSettings, language: VocaPhoneSettings, history: DiagnosticState,
            c0: Any?, c1: Any?, c2: Any?, c3: Any?, c4: Any?, c5: Any?, c6: Any?, c7: Any?, settingsFlag: Boolean,
            c8: Any?, c9: Any?, c10: Any?, c11: Any?, c12: Any?, c13: Any?, c14: Any?, c15: Any?, c16: Any?, c17: Any?,
            c18: Any?, c19: Any?, c20: Any?, c21: Any?, c22: Any?, bi: Any?, tri: Any?, c23: Any?, c24: Any?, c25: Any?,
            c27: Any?, c28: Any?, download: ConfigState, onSetLocalTranscriptionEnabled: Any?, onSetLocalModel: Any?,
            onDownloadLocalModel: Any?, onDownloadAndUseLocalModel: Any?, onCancelLocalModelDownload: Any?,
            onDeleteLocalModel: Any?, onOpenGateway: Any?, onDiagnosticEvents: Any?, onClearDiagnosticEvents: Any?,
            onHandle: Any?, onTelemetryInspect: Any?, onTelemetryPendingCount: Any?, onTelemetryDeliveryStatus: Any?,
            diagnostics: DiagnosticState, onSettings: Any?, page: SettingsPage, onPage: Function1<Any?, *>,
            setupFlag: Boolean, onSetupFlag: Any?, modifier: Modifier, composer: Composer, changed: Int,
        ) = showPage(composer) {
            PageColumn(modifier) {
                if (page == SettingsPage.HOME) {
                    Text("Settings", style = MaterialTheme.typography.titleLarge)
                    for (each in SettingsPage.values()) {
                        if (each != SettingsPage.HOME) {
                            TextButton(onClick = { onPage.invoke(each) }) { Text(pageTitle(each)) }
                        }
                    }
                } else {
                    TextButton(onClick = { onPage.invoke(SettingsPage.HOME) }) { Text("Back") }
                    Text(pageTitle(page), style = MaterialTheme.typography.titleLarge)
                    if (page == SettingsPage.STATS) {
                        Text("${diagnostics.totalWords} words in ${diagnostics.totalTranscriptions} dictations")
                    }
                }
            }
        }

        /** MODELS reads "Models", ABOUT "About". */
        private fun pageTitle(page: SettingsPage): String =
            page.name.lowercase().replaceFirstChar { it.uppercase() }
    }
}
