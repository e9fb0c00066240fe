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
        else -> "Fixes grammar after you speak, on this phone. The grammar model is not on this phone yet."
    }
    SettingsSwitchRow("Fix grammar", settings.fixGrammar, { onChange(it) }, subtitle, true)
    if (state != null && state.downloading) {
        SettingsDivider()
        SettingsActionRow("Downloads", { onShowDownloads() }, null, 0, true, false)
    }
}

/**
 * The writing check's grammar model row (SettingsContent kind 3, by CollectionUtils.renderList):
 * what the model is doing; a tap asks for it while it is not on the phone, else runs [onClick].
 */
@Composable
fun grammarModelRow(state: GrammarModelState?, onDownload: () -> Any?, onClick: () -> Any?) {
    val subtitle = when {
        state?.failure != null -> "The grammar model did not download: ${state.failure}"
        state != null && state.downloading -> "Downloading the grammar model…"
        state != null && state.ready -> "On this phone."
        else -> "Not on this phone yet."
    }
    SettingsActionRow("Grammar model", { if (state != null && state.ready) onClick() else onDownload() }, subtitle, 0, state?.downloading != true, false)
}
