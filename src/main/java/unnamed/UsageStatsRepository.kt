/*
 * Keeps usage statistics in a preferences DataStore under one string key. queryUsageStats hands
 * the edit to WordCountContinuation along with its id and values, and loadUsageStats removes that
 * key. dataStore must be assigned before either call, since reading an unset lateinit property
 * throws.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class UsageStatsRepository {

    companion object {
        @JvmField
        val USAGE_STATS_KEY = stringPreferencesKey("usage_stats_v1")
    }

    lateinit var dataStore: DataStore<Preferences>
    lateinit var dao: UsageStatsDao

    suspend fun queryUsageStats(id: String, optionalValue: Long?, value: Long) {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(WordCountContinuation(id, optionalValue, value, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Starts the statistics over: the edit removes what usage_stats_v1 holds. */
    suspend fun loadUsageStats() {
        dataStore.edit { it.remove(USAGE_STATS_KEY) }
    }
}
