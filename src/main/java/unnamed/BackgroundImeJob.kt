package unnamed

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The keyboard's assets, loaded off the main thread when the service starts: the word lists (null
 * when they fail) and the emoji shortcodes. Each step catches its own failure.
 */
class BackgroundImeJob(val service: VocaPhoneInputMethodService, val continuation: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.wordListState.value = runCatching { VocaUtils.loadWordLists(service.assets) }.getOrNull()
        runCatching { EmojiShortcodeMap.INSTANCE.setAssetManager(service.assets) }
    }
}
