package unnamed

/** Whether the editor takes line breaks: a multi-line text field, a single-line one, or another kind. */
enum class LineMode { SINGLE_LINE, MULTI_LINE, UNKNOWN }
