package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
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
    val colors = (py.a as CompositionLocal<*>).current as ny
    for (each in models) {
        val model = each as ModelSpec
        val selected = model.id == state.selectedId
        Surface(onClick = { onSelect?.invoke(model) }, enabled = enabled, shape = RoundedCornerShape(12.dp),
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainer,
            modifier = Modifier.fillMaxWidth()) {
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
        }
    }
}

/**
 * The models page (SettingsPage.MODELS): the first commit's "All models" column (ModelListScreen)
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
    screen.invoke(scope, Composer.of(currentComposer), 0)
}
