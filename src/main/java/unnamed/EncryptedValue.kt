package unnamed

/** The gateway token as stored: AES/GCM ciphertext and its IV, both Base64 without wrapping. */
data class EncryptedValue(val ciphertext: String, val iv: String)
