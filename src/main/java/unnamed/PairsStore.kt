/*
 * Edits the typingFixesDataStore preferences of the assigned context. clearPairs deletes the
 * PAIRS_KEY entry, and updatePairs runs the caller's transform inside one edit. context must be
 * assigned first, or lateinit access throws.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class PairsStore {
    lateinit var context: Context
    lateinit var dataStore: UsageStatsDao

    suspend fun clearPairs() {
        val context = context
        context.typingFixesDataStore.edit { it.remove(PAIRS_KEY) }
    }

    suspend fun updatePairs(transform: (MutablePreferences) -> Unit) {
        val context = context
        context.typingFixesDataStore.edit { transform(it) }
    }

    companion object {
        val PAIRS_KEY = stringPreferencesKey("pairs")
    }
}
