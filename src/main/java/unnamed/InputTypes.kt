package unnamed

/** Rules on an editor's inputType bits. */
object InputTypes {
    /** Password variations of text (0x80, 0x90, 0xe0) and of numbers (0x10 on class 2). */
    @JvmField
    val excludedVariations: Set<Int> = setOf(0x80, 0x90, 0xe0)

    /** A field takes text when it has an input class at all. */
    @JvmStatic
    fun acceptsText(type: Int): Boolean = (type and 0xf) != 0

    @JvmStatic
    fun isSensitive(type: Int): Boolean {
        val typeClass = type and 0xf
        val variation = type and 0xff0
        return (typeClass == 1 && variation in excludedVariations) || (typeClass == 2 && variation == 0x10)
    }

    /** Text around the cursor may be read in a text field that is not sensitive and asks for no privacy. */
    @JvmStatic
    fun allowsContextRead(type: Int, imeOptions: Int, hintText: CharSequence?, fieldName: String?): Boolean =
        acceptsText(type) && !isSensitive(type) && (imeOptions and 0x1000000) == 0 &&
            !SensitiveFieldNames.matches(hintText?.toString()) && !SensitiveFieldNames.matches(fieldName)
}
