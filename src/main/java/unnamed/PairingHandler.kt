package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the gateway that a scanned pairing code names (TaggedFlowLambda's pairing result): stores
 * its address and the token, encrypted under the key store alias, in the settings, then checks the
 * gateway and hands the result to the callback. Runs in the page's scope.
 */
class PairingHandler(val settings: Translator, val scope: CoroutineScope) {

    fun pair(host: String, code: String, callback: PairingCallback): Job = scope.launch {
        settings.encryptAndStore(host, code)
        callback.invoke(checkGateway())
    }

    /**
     * Checks the stored gateway: /health, then the models list, which needs the token. The
     * engine's status is stored only when both answer.
     */
    suspend fun checkGateway(): ConnectionCheck {
        val address = settings.context.dataStore.data.first()[PrefKeys.GATEWAY_ID] ?: ""
        val token = settings.decryptStoredValue()
        // A blank address, or a missing or empty token, returns before any request is made.
        if (address.isEmpty() || token == null || token.isEmpty()) {
            return ConnectionCheck(false, false, "", false, null, "Add your gateway address and token first.")
        }
        val client = GatewayClient(address, token)
        val health = try {
            withContext(Dispatchers.IO) { client.health() }
        } catch (e: GatewayException) {
            return ConnectionCheck(false, false, "", false, null, e.userMessage)
        }
        try {
            withContext(Dispatchers.IO) { client.models() }
        } catch (e: GatewayException) {
            // The gateway answered but did not take the token: its details are shown, nothing is saved.
            return ConnectionCheck(true, false, health.engine, health.engineReady, health.streamingSupported, e.userMessage)
        }
        settings.saveConfig(health.engine, health.engineReady, health.streamingSupported == true,
            System.currentTimeMillis(), health.languages, health.detectsLanguage, health.maxDurationSeconds)
        return ConnectionCheck(true, true, health.engine, health.engineReady, health.streamingSupported,
            if (health.engineReady) "Ready for dictation." else
                "Connected, but no model is loaded yet. Select one in your gateway's Models page.")
    }
}
