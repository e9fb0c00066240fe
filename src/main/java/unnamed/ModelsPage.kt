package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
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
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cytavex.vocaphone.R
import com.cytavex.vocaphone.VocaPhoneApplication
import com.cytavex.vocaphone.local.ModelDownloadService
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * The models page (SettingsPage.MODELS): the catalog's speech models (ModelCatalog2.modelList),
 * each with its size and state (installed, downloading NN%, not installed). Choosing an installed
 * model makes it the on-device model; choosing another downloads it as
 * CompanionAppController.startModelDownload does: the model manager's download, then
 * ModelDownloadService with MODEL_DOWNLOAD_START and the model's id and name. The running download
 * has a cancel button and an installed model a delete button, as the first commit's settings screen
 * hands the page the view model's cancelLocalModelDownload and deleteLocalModel.
 */
class ModelsPage(val context: Context, val settings: VocaPhoneSettings) : Function3<Any?, Any?, Any?, Any?> {
    val container = (context.applicationContext as VocaPhoneApplication).getContainer()

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        showPage(composer as androidx.compose.runtime.Composer) { ModelsList(this) }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun choose(model: ModelSpec, installed: Boolean) {
        if (installed) {
            container.scope.launch { container.modelManager.putPreference(PrefKeys.localModelId as Preferences.Key<String>, model.id) }
        } else {
            startModelDownload(model)
        }
    }

    fun startModelDownload(model: ModelSpec) {
        val manager = container.modelManager2
        // Any running download is cancelled before the new one starts.
        manager.cancelDownload(CancelReason.USER)
        val requestSlot = AtomicReference(CancelReason.USER)
        val downloadJob = manager.scope!!.launch { manager.download(model, false, requestSlot::get) }
        val operation = ActiveDownload(downloadJob, requestSlot)
        manager.activeDownload.current.set(operation)
        downloadJob.invokeOnCompletion { manager.activeDownload.current.compareAndSet(operation, null) }
        val intent = Intent(context, ModelDownloadService::class.java)
            .setAction(ModelDownloadService.ACTION_START)
            .putExtra("modelId", model.id)
            .putExtra("name", model.name)
        // The system may refuse to start a foreground service; the download keeps running either way.
        try {
            context.startForegroundService(intent)
        } catch (ignored: ForegroundServiceStartNotAllowedException) {
        } catch (ignored: SecurityException) {
        }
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
                modifier = Modifier.clickable { page.choose(spec, installed) })
        }
    }
}
