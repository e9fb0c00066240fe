package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A model in the model grid (ContentComposable case 0): its name, size and what it offers; a card
 * being viewed is highlighted. A model not on the phone offers its download (onDownload); while it
 * downloads the card shows the percent. tag, when given, is shown above the name (callers pass
 * the model's role there, as ModelItemContent shows its tag).
 */
@Composable
fun modelCard(
    model: ModelSpec,
    isViewing: Boolean,
    isDownloaded: Boolean,
    isDownloading: Boolean,
    downloadPercent: Int,
    onDownload: () -> Any?,
    modifier: Modifier,
    isViewingNewModelPicker: Boolean,
    tag: String? = null,
) {
    val colors = if (isViewing) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors()
    Card(modifier = modifier, colors = colors) {
        Column(Modifier.padding(12.dp)) {
            if (tag != null) Text(tag, style = MaterialTheme.typography.labelSmall)
            Text(model.name, style = MaterialTheme.typography.titleSmall)
            Text(model.sizeLabel(), style = MaterialTheme.typography.bodySmall)
            if (isViewingNewModelPicker && model.detail.isNotEmpty()) {
                Text(model.detail, style = MaterialTheme.typography.bodySmall)
            }
            when {
                isDownloading -> {
                    LinearProgressIndicator(progress = { downloadPercent / 100f }, modifier = Modifier.padding(top = 8.dp))
                    Text("$downloadPercent%", style = MaterialTheme.typography.labelSmall)
                }
                isDownloaded -> Text("On this phone", style = MaterialTheme.typography.labelMedium)
                else -> TextButton(onClick = { onDownload() }) { Text("Download") }
            }
        }
    }
}

/** The languages [model] covers, as the model rows and cards show them (the catalog's label). */
fun languageSummary(model: ModelSpec): String = model.detail
