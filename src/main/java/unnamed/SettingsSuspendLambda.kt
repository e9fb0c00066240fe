package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

// Another version's settings writer, which nothing here builds: its SettingsHost (container.store,
// executor, write), the RequestBody suspend lambda, SettingKeys.plainEntry/transformedEntry and
// String.transformed (its file unknown, named here after SettingsHost) are reached by name
// (OtherVersion).
class SettingsSuspendLambda(
    val mode: Int,
    val host: Any,
    val key: String,
) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                val store = OtherVersion.field(OtherVersion.field(host, "container"), "store")
                // Mode 0 runs the request body on the store's executor instead of the caller's
                // context.
                withContext((OtherVersion.field(store, "executor") as Executor).asCoroutineDispatcher(), OtherVersion.construct("unnamed.RequestBody", key, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            1 -> {
                val store = OtherVersion.field(OtherVersion.field(host, "container"), "store")
                OtherVersion.call(store, "write", OtherVersion.staticField("unnamed.SettingKeys", "plainEntry"), key)
            }
            else -> {
                val store = OtherVersion.field(OtherVersion.field(host, "container"), "store")
                // Only the last mode transforms the key before it is stored, and it uses a
                // different entry from mode 1.
                val value = OtherVersion.callStatic("unnamed.SettingsHostKt", "transformed", key)
                OtherVersion.call(store, "write", OtherVersion.staticField("unnamed.SettingKeys", "transformedEntry"), value)
            }
        }
    }
}
