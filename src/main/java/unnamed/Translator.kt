/*
 * Keeps app settings in the context's preferences DataStore, mostly as small writes and
 * compare-then-remove steps, each inside one edit transaction. A gateway token is encrypted with
 * AES-GCM under TokenKeys.secretKey(), and its ciphertext and IV are stored as Base64 next to the
 * gateway id so that decryptStoredValue can reverse it. Clipboard history is stored as one
 * separator-delimited string; it is parsed, pruned by retention period, rewritten, and then used
 * to delete files in the clipboard directory that no entry still references. Both context and
 * scope must be assigned before any method that uses them, or the lateinit access throws.
 */
package unnamed

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.io.File
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

class Translator {
    /**
     * Every DataStore read and write goes through this context's dataStore, and
     * cleanClipboardFiles also uses its filesDir.
     */
    lateinit var context: Context
    /**
     * Its element type is never checked: settings casts it unchecked, so a flow of another type
     * fails only when a collector uses an element.
     */
    lateinit var scope: Flow<*>

    /** The settings as they change: the same flow as [scope]. */
    @Suppress("UNCHECKED_CAST")
    val settings: Flow<VocaPhoneSettings>
        get() = scope as Flow<VocaPhoneSettings>

    suspend fun encryptAndStore(key: String, gatewayToken: String) {
        val iv: ByteArray
        val encrypted: ByteArray

        // Initialised without an IV, so the provider supplies one; it must be read after init and
        // stored, because decryption cannot work without it.
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, TokenKeys.secretKey())
            iv = this.iv
            // The output carries the GCM authentication tag as well as the encrypted bytes.
            encrypted = doFinal(gatewayToken.toByteArray())
        }

        val token = EncryptedValue(Base64.encodeToString(encrypted, Base64.NO_WRAP), Base64.encodeToString(iv, Base64.NO_WRAP))
        // Id, ciphertext and IV are written in one transaction, so a reader never sees a new
        // ciphertext with an old IV.
        context.dataStore.edit { prefs ->
            prefs[PrefKeys.GATEWAY_ID] = key
            prefs[PrefKeys.GATEWAY_TOKEN_CIPHERTEXT] = token.ciphertext
            prefs[PrefKeys.GATEWAY_TOKEN_IV] = token.iv
        }
    }

    /**
     * Removes only the gateway id, and only if it still equals key; the encrypted token stays
     * stored.
     */
    suspend fun deleteEntry(key: String) {
        context.dataStore.edit { prefs ->
            if (prefs[PrefKeys.GATEWAY_ID] == key) {
                prefs.remove(PrefKeys.GATEWAY_ID)
            }
        }
    }

    suspend fun storeValue(value: String) {
        context.dataStore.edit { prefs ->
            prefs[PrefKeys.STORED_VALUE] = value
        }
    }

    suspend fun saveBoolean(value: Boolean) {
        putPreference(PrefKeys.OPTION_FLAG, value)
    }

    suspend fun decryptStoredValue(): String? {
        val store = context.dataStore.data.first()

        // Returns null if either half is missing, for example after deleteKeystoreToken.
        val encrypted = store[PrefKeys.GATEWAY_TOKEN_CIPHERTEXT] ?: return null
        val iv = store[PrefKeys.GATEWAY_TOKEN_IV] ?: return null

        // A missing key, a tag mismatch or bad Base64 all turn into null rather than an exception.
        return runCatching {
            Cipher.getInstance("AES/GCM/NoPadding").run {
                // The 128-bit tag length must match the tag length used when encrypting.
                init(Cipher.DECRYPT_MODE, TokenKeys.secretKey(),
                    GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
                String(doFinal(Base64.decode(encrypted, Base64.NO_WRAP)))
            }
        }.getOrNull()
    }

    suspend fun saveValidated(key: String, name: String, value: String) {
        val entry = ValidatedEntry(key, name.trim().toString(), value.trim().toString())
        // Nothing is written when isValid fails; the stored key is the untrimmed argument.
        if (entry.isValid()) {
            context.dataStore.edit { prefs ->
                prefs[PrefKeys.VALIDATED_ENTRY_KEY] = key
                prefs[PrefKeys.VALIDATED_ENTRY] = entry.toString()
            }
        }
    }

    suspend fun saveTrimmed(key: String, value: String, source: String) {
        val trimmed = value.trim().toString()
        // Skips the write when the trimmed value is empty or source is blank; source is stored
        // untrimmed.
        if (trimmed.isNotEmpty() && !source.isBlank()) {
            context.dataStore.edit { prefs ->
                prefs[PrefKeys.TRIMMED_ENTRY_KEY] = key
                prefs[PrefKeys.TRIMMED_ENTRY_VALUE] = trimmed
                prefs[PrefKeys.TRIMMED_ENTRY_SOURCE] = source
            }
        }
    }

    suspend fun refreshSession() {
        context.dataStore.edit { prefs ->
            prefs.remove(PrefKeys.GATEWAY_ID)
        }
    }

    suspend fun setKey(key: String) {
        context.dataStore.edit { prefs ->
            prefs[PrefKeys.ACTIVE_KEY] = key
        }
    }

    suspend fun storeIfLongEnough(value: String) {
        val trimmed = value.trim().toString()
        // For example, "  ab " trims to "ab", length 2, so nothing is stored.
        if (trimmed.length >= 3) {
            context.dataStore.edit { prefs ->
                prefs[PrefKeys.STORED_TEXT] = trimmed
            }
        }
    }

    suspend fun storeKeyValue(key: String, value: String) {
        context.dataStore.edit { prefs ->
            prefs[PrefKeys.PAIR_KEY] = key
            prefs[PrefKeys.PAIR_VALUE] = value
        }
    }

    suspend fun storeNonEmpty(value: String, source: String) {
        val trimmed = value.trim().toString()
        if (trimmed.isNotEmpty() && !source.isBlank()) {
            context.dataStore.edit { prefs ->
                prefs[PrefKeys.PAIR_KEY] = trimmed
                prefs[PrefKeys.PAIR_VALUE] = source
            }
        }
    }

    /**
     * Returns the stored value, or the argument when none is stored, and keeps the larger of the
     * two: stored 5 with argument 9 returns 5 and stores 9; stored 12 with argument 9 returns 12
     * and keeps 12.
     */
    suspend fun readLong(key: Long): Long {
        var result = 0L
        context.dataStore.edit { prefs ->
            result = prefs[PrefKeys.STORED_LONG] ?: key
            prefs[PrefKeys.STORED_LONG] = maxOf(result, key)
        }
        return result
    }

    /**
     * Always writes default and reports whether the stored text was different before, including
     * when it was absent.
     */
    suspend fun readString(default: String): Boolean {
        var changed = false
        context.dataStore.edit { prefs ->
            changed = prefs[PrefKeys.STORED_TEXT] != default
            prefs[PrefKeys.STORED_TEXT] = default
        }
        return changed
    }

    suspend fun clearSession() {
        context.dataStore.edit { prefs ->
            removeConnectionSettings(prefs)
        }
    }

    suspend fun deleteKeystoreToken() {
        context.dataStore.edit { prefs ->
            prefs.remove(PrefKeys.GATEWAY_TOKEN_CIPHERTEXT)
            prefs.remove(PrefKeys.GATEWAY_TOKEN_IV)
        }
        // Deleting the key alias is best effort; any keystore failure is ignored after the stored
        // ciphertext is gone.
        runCatching {
            KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
                deleteEntry("vocaphone.gateway.token")
            }
        }
    }

    suspend fun clearState() {
        context.dataStore.edit { prefs ->
            prefs.clear()
        }
    }

    /**
     * Suspends until scope emits, and returns that first value.
     */
    suspend fun runInScope(): Any? {
        return scope.first()
    }

    suspend fun removeKey(key: String) {
        context.dataStore.edit { prefs ->
            if (prefs[PrefKeys.ACTIVE_KEY] == key) {
                prefs.remove(PrefKeys.ACTIVE_KEY)
            }
        }
    }

    suspend fun deleteValue(value: String) {
        context.dataStore.edit { prefs ->
            if (prefs[PrefKeys.STORED_VALUE] == value) {
                prefs.remove(PrefKeys.STORED_VALUE)
            }
        }
    }

    suspend fun cleanClipboardFiles(transform: (List<NamedValue>) -> List<NamedValue>) {
        val appContext = context
        var entries: List<NamedValue> = emptyList()
        appContext.dataStore.edit { prefs ->
            entries = transform(sortedHistory(prefs))
            prefs[PrefKeys.CLIPBOARD_HISTORY] = entries.joinToString("\u001e") { "${it.time}\u001d${if (it.pinned) "1" else "0"}\u001d${it.name}" }
        }

        // File paths referenced by history entries, taken after the '\u001F' separator
        val keep = entries
            .map { it.name }
            .mapNotNull { declaredName ->
                if (declaredName.startsWith("\u001fIMG\u001f", false)) {
                    val value = declaredName.removePrefix("\u001fIMG\u001f")
                    val sep = value.indexOf('\u001F')
                    if (sep > 0 && sep != value.length - 1) {
                        value.substring(sep + 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            .toSet()

        val clipDir = File(appContext.filesDir, "clipboard")
        // The history has already been rewritten by this point, so a missing directory only skips
        // the file cleanup.
        if (!clipDir.isDirectory) return

        // Files are matched by base name only, so "/x/clipboard/a.png" protects any file named
        // "a.png".
        val protectedNames = keep.map { path ->
            val lastSlash = path.lastIndexOf('/')
            if (lastSlash != -1) path.substring(lastSlash + 1) else path
        }.toSet()

        clipDir.listFiles()?.forEach { file ->
            if (file.name !in protectedNames) {
                file.delete()
            }
        }
    }

    /**
     * Returns false and writes nothing when the stored flag already equals value; an absent flag
     * counts as different, so it is written and true is returned.
     */
    suspend fun storeFlag(flag: Preferences.Key<Boolean>, value: Boolean): Boolean {
        var result = true
        context.dataStore.edit { prefs ->
            if (prefs[flag] == value) {
                result = false
            } else {
                prefs[flag] = value
            }
        }
        return result
    }

    suspend fun setEnabled(value: Boolean) {
        context.dataStore.edit { prefs ->
            prefs[PrefKeys.ENABLED] = value
        }
    }

    suspend fun <T> putPreference(key: Preferences.Key<T>, value: T) {
        context.dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    suspend fun saveString(value: String) {
        context.dataStore.edit { prefs ->
            prefs[PrefKeys.SAVED_STRING] = value
        }
    }

    suspend fun saveConfig(serverUrl: String, isPublic: Boolean, useTls: Boolean,
        port: Long, labels: Set<Any>, trustAll: Boolean, timeout: Int?) {
        context.dataStore.edit { prefs ->
            prefs[PrefKeys.SERVER_URL] = serverUrl
            prefs[PrefKeys.IS_PUBLIC] = isPublic
            prefs[PrefKeys.USE_TLS] = useTls
            prefs[PrefKeys.PORT] = port
            prefs[PrefKeys.LABELS] = labels
            prefs[PrefKeys.TRUST_ALL] = trustAll
            // A null timeout removes the key instead of storing a value.
            if (timeout != null) {
                prefs[PrefKeys.TIMEOUT] = timeout
            } else {
                prefs.remove(PrefKeys.TIMEOUT)
            }
        }
    }

    suspend fun clearValue(value: String) {
        context.dataStore.edit { prefs ->
            if (prefs[PrefKeys.SAVED_STRING] == value) {
                prefs.remove(PrefKeys.SAVED_STRING)
            }
        }
    }

    suspend fun removeSetting(s: String) {
        context.dataStore.edit { prefs ->
            if (prefs[PrefKeys.STORED_TEXT] == s) {
                prefs.remove(PrefKeys.STORED_TEXT)
            }
        }
    }

    /**
     * Two separate transactions: the new period is stored first, and then the identity transform
     * rewrites the history so the new period prunes it and unreferenced files are deleted.
     */
    suspend fun applyRetention(period: FieldFilter) {
        putPreference(PrefKeys.CLIPBOARD_RETENTION, period.value)
        cleanClipboardFiles { it }
    }

    companion object {

        @JvmStatic
        fun removeConnectionSettings(store: MutablePreferences) {
            store.remove(PrefKeys.SERVER_URL)
            store.remove(PrefKeys.IS_PUBLIC)
            store.remove(PrefKeys.USE_TLS)
            store.remove(PrefKeys.PORT)
            store.remove(PrefKeys.LABELS)
            store.remove(PrefKeys.TRUST_ALL)
            store.remove(PrefKeys.TIMEOUT)
        }

        @JvmStatic
        fun parseHistory(store: MutablePreferences, value: Long): ArrayList<NamedValue> {
            val allowedCsv = store[PrefKeys.CLIPBOARD_HISTORY] as String?
            if (allowedCsv != null) {
                return allowedCsv.split("\u001e").mapNotNull { entry ->
                    val fields = entry.split("\u001d")
                    // An entry is dropped unless it has exactly three fields, a non-empty name and
                    // a numeric time; "1" is the only pinned marker.
                    val id = if (fields.size == 3 && fields[2].isNotEmpty()) fields[0].toLongOrNull() else null
                    id?.let { NamedValue(fields[2], it, fields[1] == "1") }
                }.toCollection(ArrayList())
            }

            val legacy = (store[PrefKeys.LEGACY_CLIPBOARD_HISTORY] as String?)
                ?.split("\u001e")
                ?.filter { it.isNotEmpty() }
                ?: emptyList()

            return legacy.distinct().map { NamedValue(it, value, false) }.toCollection(ArrayList())
        }

        @JvmStatic
        fun sortedHistory(store: MutablePreferences): ArrayList<NamedValue> {
            val now = System.currentTimeMillis()
            val fieldMap = parseHistory(store, now).pruneExpired(now, retention(store))
            // Pinned entries come first, and each group keeps its parsed order.
            return (fieldMap.filter { it.pinned } + fieldMap.filter { !it.pinned }).toCollection(ArrayList())
        }

        @JvmStatic
        fun retention(store: MutablePreferences): FieldFilter {
            val prefValue = store[PrefKeys.CLIPBOARD_RETENTION] as String?
            val isSetupComplete = store[PrefKeys.CLIPBOARD_HISTORY] != null
            val hasCategories = legacyHistory(store).isNotEmpty()

            // ONE_WEEK is the default only when no retention is stored, no new-format history
            // exists and legacy entries exist; in every other case prefValue, possibly null, goes
            // to fromValue.
            return (if (prefValue != null || isSetupComplete || !hasCategories) null else FieldFilter.ONE_WEEK)
                ?: FieldFilter.fromValue(prefValue)
        }

        @JvmStatic
        fun legacyHistory(store: MutablePreferences): List<*> {
            // Legacy history counts only while the new-format key is absent.
            return if (store[PrefKeys.CLIPBOARD_HISTORY] == null) {
                (store[PrefKeys.LEGACY_CLIPBOARD_HISTORY] as String?)
                    ?.split("\u001e")
                    ?.filter { it.isNotEmpty() }
                    ?: emptyList<Any>()
            } else {
                emptyList<Any>()
            }
        }
    }
}

/**
 * Drops the unpinned entries older than the retention period at now; pinned entries stay whatever
 * their age.
 */
private fun ArrayList<NamedValue>.pruneExpired(now: Long, period: FieldFilter): ArrayList<NamedValue> {
    // ONE_WEEK, for example, is 604,800,000 ms.
    val keepMillis = when (period) {
        FieldFilter.ONE_HOUR -> 60L * 60 * 1000
        FieldFilter.ONE_DAY -> 24L * 60 * 60 * 1000
        FieldFilter.ONE_WEEK -> 7L * 24 * 60 * 60 * 1000
    }
    // The boundary is inclusive, and an entry timed after now has a negative age and is kept.
    return filterTo(ArrayList()) { it.pinned || now - it.time <= keepMillis }
}
