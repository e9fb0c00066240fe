/*
 * Logs a failed unfinished-work check, waits for attempt times 30,000 ms capped at
 * MaxUnfinishedWorkDelay, then returns true.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun UnfinishedWorkCheckCoroutine(collector: SettingsCollector, e: Throwable, attempt: Long): Boolean {
    StateLogger.get().error(UnfinishedWorkTag, "Cannot check for unfinished work", e)
    delay(minOf(attempt * 30_000L, MaxUnfinishedWorkDelay))
    return true
}
