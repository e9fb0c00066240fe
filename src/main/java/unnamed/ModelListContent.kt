package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * ModelListScreen's controls (ContentUtils.renderControls): the list's language filter, shown when
 * [languageCode] is set; choosing it again clears the filter through [onLanguage]. The page's other
 * states (navigation, list and sort) have no type in this version and are not drawn.
 */
@Composable
fun ModelListControls(languageCode: String?, onLanguage: Function1<Any?, Any?>?) {
    if (languageCode != null) {
        FilterChip(selected = true, onClick = { onLanguage?.invoke(null) },
            label = { Text(Locale(languageCode).getDisplayLanguage(Locale.ENGLISH)) })
    }
}

/**
 * ModelListScreen's list (ContentUtils.renderModelList): a row (ModelItemContent) per model of
 * [models] with its state in [state] (installed, downloading with its percent, in use), a
 * progress bar while [isLoading], and [title] above the rows when given. Choosing a row hands its
 * model to [onSelect].
 */
@Composable
fun ModelListRows(models: List<*>, isLoading: Boolean, state: ConfigState, title: String?, onSelect: Function1<Any?, Any?>?, enabled: Boolean) {
    if (title != null) Text(title, style = MaterialTheme.typography.labelLarge)
    if (isLoading) LinearProgressIndicator()
    for (each in models) ModelRow(each as ModelSpec, state, onSelect, enabled, false)
}

/** One model's row (ModelItemContent) in a card; [recommended] puts the Recommended badge above it. */
@Composable
fun ModelRow(model: ModelSpec, state: ConfigState, onSelect: Function1<Any?, Any?>?, enabled: Boolean, recommended: Boolean) {
    val colors = (py.a as CompositionLocal<*>).current as ny
    val selected = model.id == state.selectedId
    Surface(onClick = { onSelect?.invoke(model) }, enabled = enabled, shape = RoundedCornerShape(12.dp),
        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainer,
        modifier = Modifier.fillMaxWidth()) {
        Column {
            if (recommended) {
                Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.secondaryContainer,
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp)) {
                    ScreenContentLambda(2.toByte()).invoke(Composer.of(currentComposer), 0)
                }
            }
            val row = ModelItemContent()
            row.tag = null
            row.isSelected = selected
            row.colors = colors
            row.model = model
            row.isSlow = !model.lightweight
            row.isDownloading = model.id == state.downloadName
            row.progressPercent = state.progress
            row.isInstalled = state.installedIds.contains(model.id)
            row.invoke(Composer.of(currentComposer), 0)
            // While it downloads, the progress bar (DownloadStatusLambda kind 3's
            // FractionProvider over the state's percent).
            if (row.isDownloading) {
                val fraction = FractionProvider(0)
                fraction.state = state
                @Suppress("UNCHECKED_CAST")
                LinearProgressIndicator(progress = fraction as () -> Float, modifier = Modifier.fillMaxWidth().padding(12.dp))
            }
        }
    }
}

/**
 * The models page (SettingsPage.MODELS): the "All models" column (ModelListScreen)
 * over the catalog (ModelCatalog2.modelList) and the manager's state, the model in use being the
 * settings' local model. Choosing an installed model makes it the one in use; choosing another
 * downloads it (the view model's downloadLocalModel, as the setup checklist's models do).
 */
class ModelListPage(val context: android.content.Context, val settings: VocaPhoneSettings) : Function3<Any?, Any?, Any?, Any?> {
    val container = (context.applicationContext as com.cytavex.vocaphone.VocaPhoneApplication).getContainer()

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        showPage(composer as androidx.compose.runtime.Composer) { ModelListPageContent(this, scope) }
        return Unit
    }
}

@Composable
fun ModelListPageContent(page: ModelListPage, scope: Any?) {
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<DictationViewModel>()
    val state = page.container.modelManager2.stateFlow.collectAsState().value
    val screen = ModelListScreen()
    screen.models = ModelCatalog2.modelList
    screen.isLoading = false
    // The manager's state with the settings' model as the one in use (mask: every field but selectedId kept).
    screen.selectedModel = ConfigState.copy(state, null, null, page.settings.selectedModel()?.id, 0, null, 0L, null, 0L, 0L,
        0L, 0L, 0L, false, null, false, null, 0xFFFB)
    screen.headerModifier = { model: Any? ->
        val spec = model as ModelSpec
        if (state.installedIds.contains(spec.id)) viewModel.setLocalModel(spec) else viewModel.downloadLocalModel(spec)
    }
    // The recommended model for this phone (ModelCatalog2's first pick for its memory and the
    // dictation language, the phone's own when automatic) above the list, badged.
    val memory = android.app.ActivityManager.MemoryInfo()
    page.context.getSystemService(android.app.ActivityManager::class.java)?.getMemoryInfo(memory)
    val language = page.settings.language.takeIf { it != HostRegistry.AUTOMATIC }?.code ?: Locale.getDefault().language
    val picks = ModelCatalog2.selectRecommended(SelectionContext(language, listOf(language),
        Math.round(memory.totalMem / 1073741824.0), ModelCatalog2.isEnabled()))
    Box(Modifier.padding(horizontal = 16.dp)) {
        ModelRow((picks.first() as ModuleCopy).model, screen.selectedModel, screen.headerModifier, true, true)
    }
    screen.invoke(scope, Composer.of(currentComposer), 0)
}
