/*
 * Checks the current window's text and publishes the outcome to resultState. onTextChanged
 * schedules search after a 600 ms pause, and startSearch launches it at once; each new launch
 * cancels searchJob first. search skips repeated, blank or letterless text, then fetchResults runs
 * checkSentences on dispatcher against a sentence cache. reset bumps generation so fetches started
 * before it cannot refill the cache, and fetchCount lets only the newest fetch clear loadingState.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchController(
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val contentProvider: () -> TextWindow?,
    val sourceProvider: () -> StyleChecker?,
    val analyzerProvider: () -> ContentFunction?,
    val sessionState: Any?,
    val resultState: MutableStateFlow<SearchUiState?>,
    val statusState: MutableStateFlow<*>,
    val loadingState: MutableStateFlow<Boolean>,
    val errorState: MutableStateFlow<*>,
) {
    var searchJob: Job? = null
    /**
     * Ids removed with removeResult; buildState filters them out of every later result until reset
     * clears them.
     */
    val hiddenIds = HashSet<String>()
    /**
     * Maps a sentence's exact text to its issues; only fetchResults writes it, after a check in
     * the same generation.
     */
    var cache = ResultCache()

    var generation = 0
    var fetchCount = 0
    var lastRequest: SearchRequest? = null
    /**
     * Set by startSearch and cleared by reset; onTextChanged schedules a check only while it is
     * true or force is passed.
     */
    var stopped = false

    /** The options of the last text change, read when a check runs. */
    var options: TextChangeCallback? = null

    companion object {
        /**
         * Each match ends a sentence: terminal punctuation with optional closing quotes or
         * brackets plus whitespace, or a newline with its indentation. In "Hi there. Bye" the
         * match ". " ends at 10, giving "Hi there. " and "Bye".
         */
        @JvmField
        val SENTENCE_SPLIT_PATTERN = Regex("[.!?]+[\"')\\]”’]*\\s+|\n\\s*")
    }

    suspend fun fetchResults(
        checker: StyleChecker,
        input: TextWindow,
        trigger: SearchTrigger,
        analyzer: ContentFunction?,
        isStopped: Boolean
    ): Any? {
        // The check reads this copy, so a reset clearing cache meanwhile does not change it; new
        // issues go to local, filled on dispatcher.
        val cacheSnapshot = HashMap(cache)
        val local = ConcurrentHashMap<String, List<SearchItem>>()
        val startGeneration = generation
        try {
            return withContext(dispatcher) { checkSentences(checker, input, cacheSnapshot, local) }
        } finally {
            // Entries fetched before the last reset are not kept.
            if (startGeneration == generation) {
                // The finally block also runs after cancellation or failure, so sentences checked
                // before that point are still cached.
                cache.putAll(local)
            }
        }
    }

    suspend fun search(trigger: SearchTrigger) {
        val results = resultState
        val analyzers = analyzerProvider
        val loading = loadingState
        val input = contentProvider() ?: run { loading.value = false; return }
        val text = input.text
        val cursor = input.cursor
        val hasAnalyzer = analyzers() != null
        val request = SearchRequest(text, cursor, trigger, hasAnalyzer)
        if (request == lastRequest) return
        val checker = sourceProvider() ?: run { loading.value = false; return }
        // Blank text, and below it text without any letter such as "12 ?!", counts as answered:
        // the request is recorded and the result cleared.
        if (text.isBlank()) {
            lastRequest = request
            results.value = null
            loading.value = false
            return
        }
        val ready = withContext(dispatcher) { input.text.any { it.isLetter() } }
        if (!ready) {
            lastRequest = request
            results.value = null
            loading.value = false
            return
        }
        val token = fetchCount + 1
        fetchCount = token
        loading.value = true
        try {
            val analyzer = analyzers()
            val isStopped = stopped
            var state = fetchResults(checker, input, trigger, analyzer, isStopped) as SearchUiState
            // One more attempt after a pause when the first answer asks for it.
            if (state.needsRetry) {
                delay(1200L)
                state = fetchResults(checker, input, trigger, analyzer, isStopped) as SearchUiState
            }
            // Only a complete answer is recorded; a result still waiting for the model, or a
            // failed one, leaves lastRequest null so the same text runs again.
            lastRequest = if (state.needsRetry || state.failed) null else request
            results.value = buildState(state.input, state.items, state)
        } finally {
            // Only the most recent fetch clears the loading flag.
            if (token == fetchCount) {
                loading.value = false
            }
        }
    }

    fun startSearch(trigger: SearchTrigger) {
        searchJob?.cancel(null)
        // Clearing lastRequest makes the search run even on unchanged text, and setting stopped to
        // true lets later typing schedule checks.
        lastRequest = null
        stopped = true
        loadingState.value = true
        searchJob = scope.launch { search(trigger) }
    }

    fun removeResult(id: String) {
        // The id stays hidden in later builds too; without a current result only the hidden set
        // changes.
        hiddenIds.add(id)
        val previous = resultState.value ?: return
        resultState.value = previous.copy(
            items = previous.items.filter { it.id() != id },
            topItems = previous.topItems.filter { it.id() != id },
        )
    }

    fun reset() {
        searchJob?.cancel(null)
        searchJob = null
        lastRequest = null
        stopped = false
        hiddenIds.clear()
        cache.clear()
        // Bumping generation keeps a fetch that is still running from writing into the cleared
        // cache.
        generation += 1
        loadingState.value = false
        resultState.value = null
    }

    fun buildState(input: TextWindow, list: List<SearchItem>, state: SearchUiState): SearchUiState {
        val visible = ArrayList<SearchItem>()
        for (item in list) {
            if (item.id() !in hiddenIds) visible.add(item)
        }
        val pinned = ArrayList<SearchItem>()
        for (item in visible) {
            if (item.isPinned()) pinned.add(item)
        }
        // Top items are the visible pinned ones sorted against the input, at most three: five
        // pinned items give the first three after sorting.
        val comparator = ResultComparator(17.toByte())
        comparator.input = input
        return state.copy(input = input, items = visible, topItems = pinned.sortedWith(comparator).take(3))
    }

    fun onTextChanged(text: String, enabled: Boolean, force: Boolean, callback: TextChangeCallback) {
        val results = resultState
        searchJob?.cancel(null)
        if (!enabled) {
            results.value = null
            lastRequest = null
            loadingState.value = false
            return
        }
        val previous = results.value
        if (previous != null) {
            val searched = previous.input
            // Top results are dropped once the searched text no longer begins with the new text.
            if (!searched.text.substring(0, searched.cursor).trim().startsWith(text.trim().take(24), false)) {
                lastRequest = null
                if (previous.topItems.isNotEmpty()) {
                    results.value = previous.copy(topItems = emptyList())
                }
            }
        }
        if (!force && !stopped) return
        options = callback
        // Typing is checked once it pauses for 600 ms.
        searchJob = scope.launch {
            delay(600L)
            search(SearchTrigger.TYPING)
        }
    }

    /**
     * Checks the text sentence by sentence: a sentence in the cache keeps its issues, the others
     * go through the checker with the options of the last text change (their issues are added to
     * [local]). Issues are moved to their place in the whole text. A check whose model is still
     * loading asks to be run again.
     */
    suspend fun checkSentences(
        checker: StyleChecker,
        input: TextWindow,
        cacheSnapshot: Map<String, List<SearchItem>>,
        local: MutableMap<String, List<SearchItem>>,
    ): SearchUiState {
        // Without a stored callback the check uses correctness rules only.
        val checkOptions = options?.options() ?: CheckOptions(setOf(RuleCategory.CORRECTNESS), emptySet<String>(), true, emptySet<String>())
        val text = input.text
        val items = ArrayList<SearchItem>()
        var pending = false
        var start = 0
        // text.length closes a trailing sentence that has no punctuation; when the text ends on a
        // match, the duplicate end is skipped below.
        val ends = SENTENCE_SPLIT_PATTERN.findAll(text).map { it.range.last + 1 }.toList() + text.length
        for (end in ends) {
            if (end <= start) continue
            val sentence = text.substring(start, end)
            var found = cacheSnapshot[sentence] ?: local[sentence]
            if (found == null) {
                // Throws before each uncached check if the coroutine was cancelled; the Action
                // lambda turns true once this coroutine is no longer active.
                coroutineContext.ensureActive()
                val context = coroutineContext
                val report = checker.check(sentence, null, checkOptions, Action { !context.isActive })
                @Suppress("UNCHECKED_CAST")
                found = report.suggestions as List<SearchItem>
                // Issues from a model that is still loading are not cached, so the retry checks
                // that sentence again.
                if (report.modelPending) pending = true else local[sentence] = found
            }
            for (item in found) items.add(SuggestionText.moved(item, start))
            start = end
        }
        @Suppress("UNCHECKED_CAST")
        val tones = checker.detectTones(text, TextSegmenter.tokenize(text)) as List<ToneScore>
        return SearchUiState(input, items, needsRetry = pending, tones = tones)
    }
}
