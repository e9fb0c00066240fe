package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import com.cytavex.vocaphone.R
import kotlinx.coroutines.CoroutineScope

class ComposeViewCoroutine(
    private val target: Any,
    private val argument: Any,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * kind selects the action. The types of target and argument must match it, or a cast fails.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> {
            (target as SettingsViewModel).repository.store
                .write(SettingKeys.VOICE, (argument as VoiceOption).value)
            Unit
        }
        1 -> {
            (target as SettingsViewModel).repository.store
                .write(SettingKeys.LANGUAGE, (argument as LanguageOption).value)
            Unit
        }
        2 -> {
            val viewModel = target as SettingsViewModel
            viewModel.repository.store.write(SettingKeys.THEME, (argument as ThemeOption).value)
            // Only the theme change refreshes the view model after writing.
            viewModel.refresh()
            Unit
        }
        3 -> {
            val recomposer = target as Recomposer
            val view = argument as View
            try {
                recomposer.runRecomposeAndApplyChanges()
            } finally {
                // Detach the recomposer from the view once it stops running
                if (compositionContextOf(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
            Unit
        }
        4 -> applySelection(target as SettingsController, argument as String)
        5 -> {
            (target as SettingsController).store.select((argument as SelectableItem).id)
            Unit
        }
        else -> {
            val presenter = target as MessagePresenter
            val isShowing = presenter.isShowing
            try {
                presenter.show(argument as PresentedMessage)
            } finally {
                // This runs even if show throws or is cancelled, so the message is never left
                // marked as showing.
                isShowing.value = false
            }
            Unit
        }
    }
}
