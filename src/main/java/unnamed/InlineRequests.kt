/*
 * Builds the request for autofill's inline suggestions: up to three chips, each between 48 x 32 dp
 * and 240 x 40 dp, scaled to pixels by the display density.
 */
package unnamed

import android.content.Context
import android.util.Size
import android.view.inputmethod.InlineSuggestionsRequest
import android.widget.inline.InlinePresentationSpec

/** The request for autofill's inline suggestions: up to three chips of one row's height. */
object InlineRequests {
    @JvmStatic
    fun create(context: Context): InlineSuggestionsRequest {
        val density = context.resources.displayMetrics.density
        val spec = InlinePresentationSpec.Builder(
            Size((48 * density).toInt(), (32 * density).toInt()),
            Size((240 * density).toInt(), (40 * density).toInt()),
        ).build()
        // One presentation spec for each of the three suggestions.
        return InlineSuggestionsRequest.Builder(listOf(spec, spec, spec))
            .setMaxSuggestionCount(3)
            .build()
    }
}
