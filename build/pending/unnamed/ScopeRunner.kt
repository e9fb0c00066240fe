package unnamed

/**
 * Reports process exits to the diagnostics log: [collector] lists the exits Android recorded,
 * [invoker] claims them up to the newest one and gives back the time claimed before, and only
 * exits after that time are written, one line each.
 */
class ScopeRunner {
    lateinit var diagnostics: DiagnosticsLogger
    /** suspend (Long) -> Long: the settings store's claimProcessExitsUpTo. */
    lateinit var invoker: Any
    /** suspend () -> List<ExitRecord>. */
    lateinit var collector: Any

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val records = (collector as suspend () -> Any?)() as List<ExitRecord>
        val newest = records.maxOfOrNull { it.timestamp } ?: return
        val previous = (invoker as suspend (Long) -> Any?)(newest) as Long
        for (record in records) {
            if (record.timestamp > previous) {
                diagnostics.log("process_exit_reason_${record.reason}", "app")
            }
        }
    }
}
