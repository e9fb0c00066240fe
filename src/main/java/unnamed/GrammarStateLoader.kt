/*
 * Computes suggestions for the current text as a resumable coroutine body. On the first call s
 * either stores an empty SuggestionResult at once, when disabled or without an engine, or gathers
 * per-character offsets, the aggressiveness level and the word list into a VocabularyData and
 * hands a SuggestionFetchTask to k6.P with this continuation. If that call suspends, resultState
 * is kept in localState and the value s is later resumed with becomes the stored result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a [VocabularyData] request from the current input, runs the
 * [SuggestionFetchTask] through `k6.P` and stores the [SuggestionResult]
 * in [resultState].
 */
class GrammarStateLoader(
    @JvmField val enabled: Boolean,
    @JvmField val engine: SuggestionEngine?,
    @JvmField val settings: UserSettings,
    @JvmField val prefs: DuplicateWordPolicy,
    @JvmField val allowDuplicates: Boolean,
    @JvmField val pronunciationCache: TextLayoutCache,
    @JvmField val grammarSource: WordListState,
    @JvmField val emojiStore: Set<*>,
    @JvmField val loadingState: k42,
    @JvmField val useRanking: Boolean,
    @JvmField val locale: LocaleProfile,
    @JvmField val selectedLanguage: String,
    @JvmField val resultState: k42,
    completion: Continuation<Any?>?,
) : qg3(2, completion), zy0 {

    /**
     * Holds the state to write into across a suspension; set to resultState just before k6.P is
     * called.
     */
    @JvmField
    var localState: k42? = null

    @JvmField
    var started = false

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope?
        return (q(o1 as Continuation<Any?>?, scope) as GrammarStateLoader).s(Unit)
    }

    override fun q(g: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val selectedLanguage = this.selectedLanguage
        val resultState = this.resultState
        return GrammarStateLoader(
            enabled, engine, settings, prefs, allowDuplicates, pronunciationCache, grammarSource,
            emojiStore, loadingState, useRanking, locale, selectedLanguage, resultState, g
        )
    }

    override fun s(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        val target: k42?
        val result: SuggestionResult
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = localState
            d12.G(o)
            result = o as SuggestionResult
        } else {
            d12.G(o)
            val enabled = this.enabled
            target = resultState
            if (!enabled || engine == null) {
                val empty = ho0.Q
                result = SuggestionResult(empty, null, null, null, null, null, 254)
            } else {
                val settings = this.settings
                val autoCorrect = settings.autoCorrect
                val text = (loadingState.value as TextInput).text
                val cache = pronunciationCache
                // Offsets are only built for text of 1 to 48 characters; empty or longer text
                // sends null.
                val offsets: FloatArray?
                if (text.length == 0 || text.length > 48) {
                    offsets = null
                } else {
                    // Lays out again only when the text differs from the cached one, so repeated
                    // calls with the same text reuse the stored offsets.
                    if (cache.lastText != text) {
                        cache.layout(text, text.length)
                        cache.lastText = text
                    }
                    // Interleaves x and y per character: for "cat" the array has 6 entries, x0,
                    // y0, x1, y1, x2, y2. Reading indexes up to length - 1 needs the cache arrays
                    // to be at least that long after layout.
                    val values = FloatArray(text.length * 2)
                    val length = text.length
                    var anyMeasured = false
                    for (index in 0 until length) {
                        val position = index * 2
                        val xOffsets = cache.xOffsets
                        values[position] = xOffsets[index]
                        values[position + 1] = cache.yOffsets[index]
                        if (!java.lang.Float.isNaN(xOffsets[index])) {
                            anyMeasured = true
                        }
                    }
                    // If every x offset is NaN the array is dropped and null is sent.
                    offsets = if (anyMeasured) values else null
                }
                val aggressiveness = settings.aggressiveness
                val level: AggressivenessLevel = when (aggressiveness.ordinal) {
                    0 -> AggressivenessLevel.LOW
                    1 -> AggressivenessLevel.MEDIUM
                    2 -> AggressivenessLevel.HIGH
                    else -> {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
                // With useRanking off the request carries no level even though one was computed.
                val selectedLevel = if (useRanking) level else null
                val words = zx.T0(grammarSource.words)
                val request = VocabularyData(autoCorrect, prefs, allowDuplicates, offsets, selectedLevel, words, emojiStore)
                val currentText = (loadingState.value as TextInput).text
                val dispatcher = ai0.a
                val task = SuggestionFetchTask(engine, currentText, locale, settings, selectedLanguage, request, null)
                localState = target
                // started makes a later call to s take the result from o instead of building a new
                // request.
                this.started = true
                val value = k6.P(dispatcher, task, this)
                if (value === suspended) {
                    return suspended
                }
                result = value as SuggestionResult
            }
        }
        // Both the immediate and the resumed path end here; target is resultState on the fresh
        // path and localState on resume.
        target!!.value = result
        return Unit
    }
}
