package unnamed

/** What makes two editors the same one: field, package, input type and options. */
data class EditorIdentity(val fieldId: Int, val packageName: String?, val inputType: Int, val imeOptions: Int)
