package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The pairing entry of the speech page's gateway section: the scan button opens QrPairingActivity
 * (DispatchTask 15), and its result goes to TaggedFlowLambda 2, which parses the code and either
 * shows the parser's message in [error] or puts the gateway address and token in [host] and [code]
 * and has [handler] store and check them. The icon is ComposeActionSwitch 17.
 */
@Composable
fun PairingEntry(
    handler: PairingHandler,
    error: MutableState<String?>,
    host: MutableState<String>,
    code: MutableState<String>,
) {
    val context = LocalContext.current
    val onResult = remember(handler, error, host, code) {
        TaggedFlowLambda(2.toByte()).apply {
            target = handler
            config = error
            permissions = host
            flow = code
        }
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult.invoke(it)
    }
    IconButton(onClick = {
        DispatchTask(15).apply {
            target = launcher
            argument = context
        }.run()
    }) {
        ComposeActionSwitch(17.toByte()).invoke(unnamed.Composer.of(currentComposer), 0)
    }
}
