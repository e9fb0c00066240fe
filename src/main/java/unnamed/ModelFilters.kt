package unnamed

/** Whether a model passes a device's model filter; the filter is another version's, asked by name. */
object ModelFilters {
    @JvmStatic
    fun matches(model: SpeechModel, filter: Any?): Boolean = OtherVersion.call(filter!!, "matches", model) as Boolean
}
