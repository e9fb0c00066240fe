package unnamed

/**
 * The writing check's result for the text around the cursor: the checked window, the issues found
 * in it, the pinned ones shown first (at most three), and whether the check asks to be run again or
 * failed.
 */
data class SearchUiState(
    @JvmField val input: TextWindow,
    @JvmField val items: List<SearchItem>,
    @JvmField val topItems: List<SearchItem> = emptyList(),
    @JvmField val needsRetry: Boolean = false,
    @JvmField val failed: Boolean = false,
    @JvmField val tones: List<ToneScore> = emptyList(),
)
