package unnamed

import kotlinx.coroutines.withContext

class SettingsSuspendLambda(
    val mode: Int,
    val host: SettingsHost,
    val key: String,
) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                val store = host.container.store
                // Mode 0 runs the request body on the store's executor instead of the caller's
                // context.
                withContext(DispatcherUtils.from(store.executor), RequestBody(key, null, 1))
            }
            1 -> {
                val store = host.container.store
                store.write(SettingKeys.plainEntry, key)
            }
            else -> {
                val store = host.container.store
                // Only the last mode transforms the key before it is stored, and it uses a
                // different entry from mode 1.
                val value = key.transformed()
                store.write(SettingKeys.transformedEntry, value)
            }
        }
    }
}
