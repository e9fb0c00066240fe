package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** On a keyboard show (at most once a minute): loads the word lists again if they failed to load. */
class RefreshJob(val service: VocaPhoneInputMethodService, val continuation: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (service.wordListState.value == null) {
            service.wordListState.value = withContext(Dispatchers.IO) {
                runCatching { VocaUtils.loadWordLists(service.assets) }.getOrNull()
            }
        }
    }
}
