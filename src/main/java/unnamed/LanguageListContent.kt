package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The language picker's list (TranslateScreenContent's default mode): a row per language whose
 * name or code holds the search text in [textState] (every language while it is blank), the chosen
 * one ([registry]) marked; a tap hands the language to [onSelect]. The [otherLanguages] (ones the
 * current model does not take) follow under the same search; a tap on one runs [onAction]. The
 * search text is read here, so the list follows it as it is typed.
 */
class LanguageListContent(@JvmField val kind: Byte) : (LazyListScope) -> Unit {
    @JvmField var languages: ArrayList<*>? = null
    @JvmField var otherLanguages: ArrayList<*>? = null
    @JvmField var registry: HostRegistry? = null
    @JvmField var onSelect: Function1<Any?, Any?>? = null
    @JvmField var onAction: Action? = null
    @JvmField var translateFlag: Boolean = false
    @JvmField var textState: MutableState<*>? = null

    override fun invoke(scope: LazyListScope) {
        val query = (textState?.value as String?).orEmpty().trim()
        val matches = { language: Any? ->
            val entry = language as HostRegistry
            entry.displayName.contains(query, ignoreCase = true) || entry.code.equals(query, ignoreCase = true)
        }
        scope.items(languages.orEmpty().filter(matches)) { language ->
            val entry = language as HostRegistry
            SettingsScreenKt.actionRow(entry.displayName, { onSelect?.invoke(entry) }, null,
                if (entry == registry) "Selected" else null, 0, Composer.of(currentComposer), 0, 0)
        }
        scope.items(otherLanguages.orEmpty().filter(matches)) { language ->
            SettingsScreenKt.actionRow((language as HostRegistry).displayName, { onAction?.call() }, null, null, 0,
                Composer.of(currentComposer), 0, 0)
        }
    }
}
