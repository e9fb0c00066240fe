package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The home screen's history page: the list (SearchListHandler: the search field from
 * 20 records or while a query is typed, the day headers, each day's records as TimelineItemComposable
 * draws them) over the dictations, newest first, that match the query. A tap opens a record's
 * actions; a long press starts selecting; while selecting, a tap adds or removes the record (the home
 * screen's bar deletes the selection).
 */
object HistoryPanel {
    @JvmStatic
    fun historyContent(
        items: List<*>, selected: Set<*>, selectionMode: Boolean, onRetry: Function1<Any?, *>,
        onToggle: Function1<Any?, *>, onSelect: Function1<Any?, *>, modifier: Modifier, composer: Composer, changed: Int,
    ) = showPage(composer) {
        val records = items.filterIsInstance<DictationRecordEntity>()
        val query = remember { mutableStateOf<Any?>("") }
        val open = remember { mutableStateOf<Any?>(null) }
        val text = query.value as String
        val zone = ZoneId.systemDefault()
        val found = records.filter { (it.transcript ?: it.errorMessage ?: "").contains(text, ignoreCase = true) }
        val handler = SearchListHandler()
        handler.items = records
        handler.groups = found.groupBy { Instant.ofEpochMilli(it.createdAt).atZone(zone).toLocalDate() }
            .map { (day, list) -> Pair3(day, list) }
        handler.query = query
        handler.today = LocalDate.now(zone)
        handler.formatter = DateFormat.getTimeInstance(DateFormat.SHORT)
        handler.expanded = selected
        handler.filtered = selectionMode
        handler.header = { id: Any? -> if (selectionMode) onToggle.invoke(id) else open.value = if (open.value == id) null else id }
        handler.footer = { id: Any? -> onSelect.invoke(id) }
        handler.empty = { id: Any? -> onRetry.invoke(id) }
        handler.selection = open
        LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            handler.invoke(this)
        }
    }
}
