/*
 * Wraps a preferences store reached through PreferenceStore.of(context), so context must be
 * assigned before any instance method runs. Instance writes go through nz1.g with an edit object
 * built for each call, and edits that return something read the Q field of a holder handed to that
 * edit object. The entry-list edits also publish the parsed entry names through EntrySync. The
 * token is read back by Base64-decoding two stored strings and decrypting them with AES/GCM.
 */
package unnamed

import android.content.Context
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Keeps the gateway settings in a preferences store and decrypts the stored token with an
 * AES/GCM key.
 */
class TokenStore {

    lateinit var context: Context
    lateinit var valueFlow: om0

    suspend fun updateLongValue(value: Long): Long {
        val result = la2()
        nz1.g(PreferenceStore.of(context), LongPreferenceEdit(value, null, result))
        // Returns whatever is in the holder's Q once nz1.g has finished.
        return result.Q
    }

    suspend fun updateStringValue(value: String): Any? {
        val result = ha2()
        nz1.g(PreferenceStore.of(context), PreferenceEdit(result, value, null, 5))
        return result.Q
    }

    suspend fun resetEntries() {
        val context = this.context
        nz1.g(PreferenceStore.of(context), PreferencesReset(2, null, 4))
        EntrySync.update(context, ih0.Q)
    }

    /** Clears the stored preferences and deletes the token key from the Android Keystore. */
    suspend fun clearToken() {
        nz1.g(PreferenceStore.of(context), PreferencesReset(2, null, 5))
        // Any exception from loading the keystore or deleting the entry is discarded, so
        // clearToken does not fail after the preferences have already been reset.
        runCatching {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry("vocaphone.gateway.token")
        }
    }

    /**
     * valueFlow must be assigned before this is called.
     */
    suspend fun firstValue(): Any? = ak1.x(valueFlow)

    suspend fun putValue(key: z42, value: Any?) {
        nz1.g(PreferenceStore.of(context), PreferenceEdit(key, value, null, 6))
    }

    suspend fun editEntries(value: String) {
        val context = this.context
        val entries = ma2()
        // entries.Q is read after the edit and cast to List<String>, so eh0.Q is what gets parsed
        // if the edit leaves it unchanged.
        entries.Q = eh0.Q
        nz1.g(PreferenceStore.of(context), ListPreferenceEdit(entries, value, null, 0))
        // Publishes the parsed names of the entries stored after the edit.
        EntrySync.update(context, zu.J0(parsedNames(entries.Q as List<String>)))
    }

    suspend fun editEntriesAlternate(value: String) {
        val context = this.context
        val entries = ma2()
        entries.Q = eh0.Q
        // Same as editEntries, except that ListPreferenceEdit gets mode 1 instead of 0.
        nz1.g(PreferenceStore.of(context), ListPreferenceEdit(entries, value, null, 1))
        EntrySync.update(context, zu.J0(parsedNames(entries.Q as List<String>)))
    }

    private fun parsedNames(entries: List<String>): ArrayList<String> {
        val names = ArrayList<String>()
        for (entry in entries) {
            // Entries that fail to parse, or whose R is null, are skipped. For example, three
            // entries with one unparsable give a two-name list.
            val name = EntryParsing.parse(entry)?.R as String?
            if (name != null) {
                names.add(name)
            }
        }
        return names
    }

    suspend fun setFlag(enabled: Boolean) {
        putValue(TokenStoreKeys.flagKey, enabled)
    }

    /**
     * Returns the decrypted stored token, or null if none is stored or it cannot be decrypted.
     */
    suspend fun loadToken(): String? {
        val prefs = ak1.x(PreferenceStore.of(context).p()) as sq1
        // If either the ciphertext or the IV is missing, the method returns null before any
        // keystore or cipher work.
        val ciphertext = prefs.c(TokenStoreKeys.tokenCiphertext) as String? ?: return null
        val iv = prefs.c(TokenStoreKeys.tokenIv) as String? ?: return null
        return runCatching {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val ivBytes = Base64.decode(iv, Base64.NO_WRAP)
            // 128 is the GCM tag length in bits. The IV must be the one stored alongside this
            // ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, TokenKeys.secretKey(), GCMParameterSpec(128, ivBytes))
            // doFinal checks the GCM tag, so a wrong key, wrong IV or altered data throws, and
            // runCatching turns that into null.
            val plain = cipher.doFinal(Base64.decode(ciphertext, Base64.NO_WRAP))
            String(plain, os.a)
        }.getOrNull()
    }

    companion object {
        @JvmStatic
        fun clearKeys(prefs: sq1) {
            prefs.d(TokenStoreKeys.firstClearedKey)
            prefs.d(TokenStoreKeys.secondClearedKey)
            prefs.d(TokenStoreKeys.thirdClearedKey)
            prefs.d(TokenStoreKeys.fourthClearedKey)
            prefs.d(TokenStoreKeys.fifthClearedKey)
            prefs.d(TokenStoreKeys.sixthClearedKey)
        }
    }
}
