package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** The settings as VocaPhoneSettings snapshots: the settings store's preferences through SuspendStepper step 8. */
class SettingsFlow : Flow<Any?> {
    /** The settings store's data. */
    lateinit var value: Flow<Preferences>
    /** The settings store this flow belongs to. */
    lateinit var owner: Translator

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val step = SuspendStepper(8)
        step.next = collector
        value.collect(step)
    }

    /** The current settings. */
    suspend fun firstValue(): Any? = first()
}
