@file:JvmName("DataStores")

package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The settings, files/datastore/settings.preferences_pb. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** What the keyboard learns from corrections, files/datastore/correction_learning.preferences_pb. */
val Context.correctionLearningDataStore: DataStore<Preferences> by preferencesDataStore(name = "correction_learning")

/** The learned typing fixes, files/datastore/typing_fixes.preferences_pb. */
val Context.typingFixesDataStore: DataStore<Preferences>
    get() = TypingFixes.TYPING_FIXES_STORE.getValue(this, TypingFixes.PROPERTIES[0])

/** Usage statistics, files/datastore/usage_stats.preferences_pb. */
val Context.usageStatsDataStore: DataStore<Preferences>
    get() = UsageStatsStore.usageStatsDataStore.getValue(this, UsageStatsStore.properties[0])
