package unnamed

/** One replacement made in the editor: the suggestion it came from (null for none), where, and the new text. */
data class AppliedEdit(val suggestion: SearchItem?, val start: Int, val text: String)

/** The replacements that a commit made, and the cursor after them. */
data class CommitResult(val edits: List<AppliedEdit>, val cursor: Int)
