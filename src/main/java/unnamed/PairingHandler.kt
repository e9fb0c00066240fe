package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Takes the gateway that a scanned pairing code names (TaggedFlowLambda's pairing result): stores
 * its address and the token, encrypted under the key store alias, in the settings, then checks the
 * gateway (DictationViewModel.checkConnection) and hands the result to the callback. Runs in the
 * page's scope.
 */
class PairingHandler(val settings: Translator, val scope: CoroutineScope, val viewModel: DictationViewModel) {

    fun pair(host: String, code: String, callback: PairingCallback): Job = scope.launch {
        settings.encryptAndStore(host, code)
        callback.invoke(viewModel.checkConnection())
    }
}
