package unnamed

import java.util.Locale

/** Hints and field names that mark a field whose text must not be learned or read. */
object SensitiveFieldNames {
    val words = listOf("password", "passcode", "pin", "otp", "cvv", "cvc", "card", "iban", "ssn", "secret", "token")

    @JvmStatic
    fun matches(name: String?): Boolean {
        if (name.isNullOrEmpty()) return false
        val lower = name.lowercase(Locale.ROOT)
        val parts = name.split(splitter).filter { it.isNotEmpty() }.map { it.lowercase(Locale.ROOT) }
        return words.any { word ->
            if (word.length > 4) lower.contains(word)
            else parts.any { it.startsWith(word) || it.endsWith(word) }
        }
    }

    private val splitter = Regex("[^\\p{L}]+|(?<=\\p{Ll})(?=\\p{Lu})")
}
