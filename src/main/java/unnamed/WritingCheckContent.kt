/*
 * A Compose entry point for the writing-check screen: invoke passes the composer and changed flags
 * to a stored lambda that draws WritingCheckScreen from this object's fields. Those fields must be
 * set before the first composition. WritingCheckScreen keeps the text and the latest report in
 * remembered state, runs the check whenever the report is null, and shows ReportList once a report
 * exists. ReportList hands those same two states to the SwitchedLambda objects behind its Apply
 * buttons.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cytavex.vocaphone.VocaPhoneApplication
import com.cytavex.vocaphone.ui.WritingCheckActivity

/**
 * The screen of WritingCheckActivity (kind 0). It checks text with the application's writing
 * checker and lists the issues found with the text's statistics. Applying an issue (SwitchedLambda
 * kind 28, or kind 27 for every correction at once) puts its replacement into the text and checks
 * it again. Opened from the selection menu (PROCESS_TEXT), "Replace" hands the checked text back
 * to the caller (TokenFormatter kind 27); a read-only selection has no "Replace".
 */
class WritingCheckContent(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Read once into remembered state, so setting it after the first composition does not change
     * the shown text.
     */
    @JvmField var text: String = ""
    @JvmField var processText: Boolean = false
    @JvmField var readOnly: Boolean = false
    /**
     * Must be non-null before composition; WritingCheckScreen reads it with !! and throws
     * otherwise.
     */
    @JvmField var activity: WritingCheckActivity? = null

    private val body: @androidx.compose.runtime.Composable () -> Unit = { WritingCheckScreen(this) }

    /**
     * Calls the composable lambda as a function of composer and changed flags; any other composer
     * type or a non-Int changed throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>)
            .invoke(composer as androidx.compose.runtime.Composer, changed as Int)
        return Unit
    }
}

@androidx.compose.runtime.Composable
fun WritingCheckScreen(content: WritingCheckContent) {
    val activity = content.activity!!
    val text = remember { mutableStateOf(content.text) }
    val report = remember { mutableStateOf<Report?>(null) }
    // Read once per screen; a pendingTask value that is not a StyleChecker throws
    // ClassCastException, and null leaves the screen on its unavailable message.
    val checker = remember {
        (activity.application as VocaPhoneApplication).getContainer().pendingTask.value as StyleChecker?
    }
    // A null report means the text changed (or was never checked): check it again.
    LaunchedEffect(text.value, report.value == null) {
        // Keyed on the text and on whether a report exists, but it checks only while the report is
        // null, so a text change that keeps the old report restarts the effect without checking.
        if (report.value == null && checker != null) {
            // The result replaces the null report, so the next composition shows ReportList
            // instead of the waiting text.
            report.value = checker.check(
                text.value, null,
                CheckOptions(StyleChecker.CATEGORIES, emptySet<String>(), false, emptySet<String>()),
                Action { false },
            )
        }
    }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text("Writing check", style = MaterialTheme.typography.headlineSmall)
                Text(text.value, style = MaterialTheme.typography.bodyLarge)
                val current = report.value
                // The checker test comes first, so with no checker the still-null report never
                // shows the waiting text.
                when {
                    checker == null -> Text("The writing checker is not available.")
                    current == null -> Text("Checking…")
                    else -> ReportList(current, text, report)
                }
                if (content.processText && !content.readOnly) {
                    // Hands back the current, possibly corrected text rather than the text the
                    // screen started with.
                    Button(onClick = {
                        val done = TokenFormatter(27.toByte())
                        done.target = activity
                        done.invoke(text.value)
                    }) { Text("Replace") }
                }
            }
        }
    }
}

@androidx.compose.runtime.Composable
fun ReportList(report: Report, text: MutableState<String>, state: MutableState<Report?>) {
    // The cast is unchecked, so a wrong element type fails only where an element is read as a
    // SearchItem.
    @Suppress("UNCHECKED_CAST")
    val issues = report.suggestions as List<SearchItem>
    val stats = report.stats
    // For example, 120 words, no readability label and score 80 give the line "120 words · score
    // 80".
    val parts = mutableListOf("${stats.wordCount} words")
    stats.readabilityLabel?.let { parts.add(it) }
    stats.score?.let { parts.add("score $it") }
    Text(parts.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
    // With no issues the function stops after the statistics, so neither Apply all nor any card
    // appears.
    if (issues.isEmpty()) {
        Text("No issues found.")
        return
    }
    val corrections = issues.filter { it.isCorrection() }
    // Apply all appears only for two or more corrections; a lone correction has just its own
    // Apply.
    if (corrections.size > 1) {
        Button(onClick = {
            val applyAll = SwitchedLambda(27.toByte())
            applyAll.first = ArrayList(corrections)
            applyAll.second = text
            applyAll.third = state
            applyAll.invoke()
        }) { Text("Apply all") }
    }
    for (issue in issues) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(issue.title, fontWeight = FontWeight.Bold)
                Text(issue.message)
                if (issue.isCorrection()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("“${issue.originalText}” → “${issue.replacement}”", Modifier.weight(1f))
                        TextButton(onClick = {
                            val apply = SwitchedLambda(28.toByte())
                            apply.first = issue
                            apply.second = text
                            apply.third = state
                            apply.invoke()
                        }) { Text("Apply") }
                    }
                }
            }
        }
    }
}
