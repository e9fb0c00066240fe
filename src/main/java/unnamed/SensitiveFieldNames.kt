package unnamed

import java.util.Locale

/** Hints and field names that mark a field whose text must not be learned or read. */
object SensitiveFieldNames {
    val words = listOf("password", "passcode", "pin", "otp", "cvv", "cvc", "card", "iban", "ssn", "secret", "token")

    @JvmStatic
    fun matches(name: String?): Boolean {
        if (name.isNullOrEmpty()) return false
        val lower = name.lowercase(Locale.ROOT)
        return words.any { lower.contains(it) }
    }
}
