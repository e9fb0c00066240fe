package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

/**
 * The container's personal dictionary as the keyboard follows it: [changes] gives the personal
 * words (the setting's text) each time they change after the first value.
 */
class PersonalWords(val controller: LocalModelController) {
    val changes: Flow<String>
        get() = controller.modelManager.settings.map { it.personalDictionary }.distinctUntilChanged().drop(1)
}
