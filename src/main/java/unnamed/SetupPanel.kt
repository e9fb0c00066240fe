/*
 * Draws the home screen's settings area for one page and sends page changes back to the caller.
 * settingsContent runs in the caller's composer through showPage. It builds a SettingsPages from
 * the application's container and wraps the caller's page and onPage as a MutableState that reads
 * one and writes through the other. That state lets SettingsPageContent switch pages. Pages it
 * cannot draw get a plain column instead.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.cytavex.vocaphone.VocaPhoneApplication
import androidx.compose.ui.Modifier

/**
 * The home screen's settings page: a page the settings pages have content for shows it
 * (SettingsPageContent, which also opens the others through the page state); any other page shows
 * its title and the way back, and the usage statistics on STATS.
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
            val context = LocalContext.current
            // Keyed on context, so one SettingsPages lasts across recompositions and a new context
            // builds a new one.
            val pages = remember(context) {
                // Needs the application object to be a VocaPhoneApplication; any other class makes
                // this cast throw ClassCastException.
                val container = (context.applicationContext as VocaPhoneApplication).getContainer()
                SettingsPages(context, container.modelManager, container.scope)
            }
            // The settings pages' navigator is the home screen's page: read as page, set by onPage.
            val navigator = remember(page, onPage) {
                // The adapter holds no state of its own, so the caller stays the only owner of the
                // page; a new page or onPage builds a new adapter.
                object : MutableState<Any?> {
                    /**
                     * A set does not change what get returns until the caller recomposes with the
                     * new page.
                     */
                    override var value: Any?
                        get() = page
                        set(value) { onPage.invoke(value) }
                    override fun component1(): Any? = value
                    /**
                     * The setter goes through value, so a destructured setter also ends in onPage.
                     */
                    override fun component2(): (Any?) -> Unit = { value = it }
                }
            }
            // The dictionary and connection pages are composables of their own beside the content bodies.
            if (pages.content(page, settings, diagnostics, navigator) != null || page == SettingsPage.DICTIONARY || page == SettingsPage.CONNECTION) {
                // Reached when pages.content returns non-null, or for DICTIONARY and CONNECTION
                // even when it returns null.
                Box(modifier) { SettingsPageContent(navigator, settings, pages) }
            } else PageColumn(modifier) {
                if (page == SettingsPage.HOME) {
                    Text("Settings", style = MaterialTheme.typography.titleLarge)
                    // Buttons follow the enum's declaration order and leave out HOME.
                    for (each in SettingsPage.values()) {
                        if (each != SettingsPage.HOME) {
                            TextButton(onClick = { onPage.invoke(each) }) { Text(pageTitle(each)) }
                        }
                    }
                } else {
                    // Back always goes to HOME, not to the page before.
                    TextButton(onClick = { onPage.invoke(SettingsPage.HOME) }) { Text("Back") }
                    Text(pageTitle(page), style = MaterialTheme.typography.titleLarge)
                    if (page == SettingsPage.STATS) {
                        // With totalWords 120 and totalTranscriptions 8 this reads "120 words in 8
                        // dictations".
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
