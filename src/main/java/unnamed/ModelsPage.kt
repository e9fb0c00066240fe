package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cytavex.vocaphone.R
import com.cytavex.vocaphone.VocaPhoneApplication

/**
 * The models page (SettingsPage.MODELS): the catalog's speech models (ModelCatalog2.modelList),
 * each with its size and state (installed, downloading NN%, not installed). Choosing an installed
 * model makes it the on-device model; choosing another downloads it (the view model's
 * downloadLocalModel, as the setup checklist's models do). The running download
 * has a cancel button and an installed model a delete button, as the first commit's settings screen
 * hands the page the view model's cancelLocalModelDownload and deleteLocalModel.
 */
class ModelsPage(val context: Context, val settings: VocaPhoneSettings) : Function3<Any?, Any?, Any?, Any?> {
    val container = (context.applicationContext as VocaPhoneApplication).getContainer()

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        showPage(composer as androidx.compose.runtime.Composer) { ModelsList(this) }
        return Unit
    }
}

@Composable
fun ModelsList(page: ModelsPage) {
    val viewModel = viewModel<DictationViewModel>()
    val state by page.container.modelManager2.stateFlow.collectAsState()
    val selected = page.settings.selectedModel()?.id
    Column {
        for (model in ModelCatalog2.modelList) {
            val spec = model as ModelSpec
            val installed = state.installedIds.contains(spec.id)
            val status = when {
                state.downloadName == spec.id -> "downloading ${state.progress}%"
                installed -> if (spec.id == selected) "installed, in use" else "installed"
                else -> "not installed"
            }
            ListItem(headlineContent = { Text(spec.name) }, supportingContent = { Text("${spec.sizeLabel()} · $status") },
                trailingContent = {
                    if (state.downloadName == spec.id) {
                        IconButton(onClick = { viewModel.cancelLocalModelDownload() }) {
                            Icon(painterResource(R.drawable.ic_cancel), "Cancel download")
                        }
                    } else if (installed) {
                        IconButton(onClick = { viewModel.deleteLocalModel(spec) }) {
                            Icon(painterResource(R.drawable.ic_delete), "Delete ${spec.name}")
                        }
                    }
                },
                modifier = Modifier.clickable { if (installed) viewModel.setLocalModel(spec) else viewModel.downloadLocalModel(spec) })
        }
    }
}
