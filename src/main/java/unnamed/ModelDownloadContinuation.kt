/*
 * Saves or updates a model id for a locale in the owner's settings repository, depending on kind.
 */
package unnamed

class ModelDownloadContinuation(
    private val owner: CompanionAppController,
    private val modelId: String,
    private val locale: String,
    private val kind: Byte
) {
    suspend fun invokeSuspend(): Any {
        val repository = owner.dependencies.settingsRepository
        when (kind) {
            // Only kind 0 saves; every other value updates.
            0.toByte() -> repository.save(modelId, locale)
            else -> repository.update(modelId, locale)
        }

        return Unit
    }
}
