package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A store's preferences mapped to what they hold, chosen by kind: 0 the correction-learning state
 * (SuspendStepper step 1), 2 the learned typing fixes (step 9), 3 the usage statistics (step 10).
 */
class UsageStatsDao(val kind: Byte) : Flow<Any?> {
    lateinit var source: Flow<Preferences>

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val step = SuspendStepper(
            when (kind.toInt()) {
                0 -> 1
                2 -> 9
                else -> 10
            }.toByte()
        )
        step.next = collector
        source.collect(step)
    }
}
