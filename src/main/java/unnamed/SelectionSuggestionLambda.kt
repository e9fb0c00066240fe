/*
 * Asks a platform TextClassifier to suggest a selection around the given range, stores a
 * classification for it in the shared state holder, and returns the suggested range. If the
 * suggestion carries no classification, the holder's classifyText is called instead.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class SelectionSuggestionLambda(
    private val range: SelectionRange,
    private val text: CharSequence,
    private val stateHolder: SelectionClassifierState,
) {
    suspend fun invoke(classifier: TextClassifier): SelectionRange {
        val suggestedSelection = classifier.suggestSelection(
            TextSelection.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(stateHolder.defaultLocales())
                .setIncludeTextClassification(true)
                .build(),
        )
        val cachedSelection = SelectionRanges.of(suggestedSelection.selectionStartIndex, suggestedSelection.selectionEndIndex)
        if (suggestedSelection.textClassification == null) {
            stateHolder.classifyText(text, cachedSelection, classifier)
        } else {
            val lock = stateHolder.classificationLock
            lock.lock()
            try {
                // Holding classificationLock serializes this write with any other code that takes
                // the same lock.
                stateHolder.classification.value = ClassifiedSelection(text, cachedSelection, suggestedSelection.textClassification!!)
            } finally {
                lock.unlock(null)
            }
        }
        return cachedSelection
    }
}
