/*
 * Writes the registry's current text field into a translator preference, with kind choosing which
 * preference key receives it.
 */
package unnamed

internal suspend fun CompanionAppController.ImeRefreshCoroutine(
    kind: Byte,
    registry: HostRegistry,
) {
    // Kind 0 selects the transcription language; every other value selects the translation target.
    when (kind.toInt()) {
        0 -> (appContainer.translator).putPreference(PrefKeys.transcriptionLanguage, registry.currentTextField)
        else -> (appContainer.translator).putPreference(PrefKeys.translateTo, registry.currentTextField)
    }
}
