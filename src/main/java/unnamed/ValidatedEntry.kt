package unnamed

/** An entry that is stored only when its key, name and value are all given. */
data class ValidatedEntry(val key: String, val name: String, val value: String) {
    fun isValid(): Boolean = key.isNotBlank() && name.isNotEmpty() && value.isNotEmpty()
}
