package unnamed

/** What started a writing check: typing (debounced) or the user asking for it. */
enum class SearchTrigger { TYPING, MANUAL }
