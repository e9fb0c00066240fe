package unnamed

/** The dictation languages offered on the keyboard, the chosen one, and the chosen writing style. */
data class LanguageOptions(val languages: List<String>, val selected: String, val style: String?) {
    companion object {
        @JvmField
        val DEFAULT = LanguageOptions(listOf("en"), "en", null)
    }
}
