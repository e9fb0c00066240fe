/*
 * Builds a result through ResultLoaderTask on Pipelines.dispatcher when loading is enabled and a
 * source exists. Otherwise it uses an empty ResultValue. In both cases the value is stored in
 * resultState.
 */
package unnamed

class ResultLoader(
    private val enabled: Boolean,
    private val source: ResultSource?,
    private val config: CombinerConfig,
    private val settings: AppSettings,
    private val key: String,
    private val loadingState: StateCell<Any?>,
    private val resultState: StateCell<Any?>
) {

    suspend fun load() {
        val value = if (enabled && source != null) {
            val dispatcher = Pipelines.dispatcher
            CoroutineHelpers.compute(
                dispatcher,
                ResultLoaderTask(source, config, settings, key, loadingState, null)
            )
        } else {
            // Even when loading is disabled, resultState is overwritten with empty entries instead
            // of keeping its previous value.
            ResultValue(EmptyEntries.instance, null, null, 14)
        }
        resultState.setValue(value)
    }
}
