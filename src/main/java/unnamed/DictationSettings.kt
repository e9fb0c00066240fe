package unnamed

import androidx.compose.runtime.Composable

/**
 * The dictation page's grammar section (SettingsBuilder): the switch that fixes grammar after
 * dictation with the on-device grammar model, what the model is doing (downloading, ready, failed),
 * and while it downloads a row that shows the downloads.
 */
@Composable
fun grammarModelSection(settings: VocaPhoneSettings, state: GrammarModelState?, onChange: (Any?) -> Any?, onShowDownloads: () -> Any?) {
    val subtitle = when {
        state?.failure != null -> "The grammar model did not download: ${state.failure}"
        state != null && state.downloading ->
            if (state.totalBytes > 0) "Downloading the grammar model: ${state.downloadedBytes * 100 / state.totalBytes}%" else "Downloading the grammar model…"
        state != null && state.ready -> "Fixes grammar after you speak, on this phone."
        else -> "Fixes grammar after you speak, on this phone. Downloads the grammar model first."
    }
    SettingsSwitchRow("Fix grammar", settings.fixGrammar, { onChange(it) }, subtitle, true)
    if (state != null && state.downloading) {
        SettingsDivider()
        SettingsActionRow("Downloads", { onShowDownloads() }, null, 0, true, false)
    }
}
