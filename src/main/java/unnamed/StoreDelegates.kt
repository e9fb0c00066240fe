package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/** androidx.datastore's preferencesDataStore delegate in the form the Java files call it. */
object StoreDelegates {
    /**
     * preferencesDataStore(name, corruptionHandler) with the default migrations and scope; mask
     * marks the arguments Kotlin filled with their defaults, and only corruptionHandler is passed.
     */
    @JvmStatic
    fun createStore(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        mask: Int,
    ): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name, corruptionHandler)

    /** A corrupt file is replaced by empty preferences. */
    @JvmField
    val RESET_ON_CORRUPTION: (CorruptionException) -> Preferences = { emptyPreferences() }
}
