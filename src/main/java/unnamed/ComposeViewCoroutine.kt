package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import com.cytavex.vocaphone.R
import kotlinx.coroutines.CoroutineScope

// Kinds 0-2, 4, 5 and the default are another version's settings view model, controller and message
// presenter, which nothing here builds: SettingsViewModel (repository.store.write, refresh),
// SettingKeys.VOICE/LANGUAGE/THEME, VoiceOption, LanguageOption, ThemeOption, SettingsController
// (store.select), its SelectableItem (id), applySelection (its file unknown, named here after
// SettingsController), MessagePresenter (isShowing, show) and PresentedMessage are reached by name
// (OtherVersion).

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
            OtherVersion.call(OtherVersion.field(OtherVersion.field(target, "repository"), "store"),
                "write", OtherVersion.staticField("unnamed.SettingKeys", "VOICE"), OtherVersion.field(argument, "value"))
            Unit
        }
        1 -> {
            OtherVersion.call(OtherVersion.field(OtherVersion.field(target, "repository"), "store"),
                "write", OtherVersion.staticField("unnamed.SettingKeys", "LANGUAGE"), OtherVersion.field(argument, "value"))
            Unit
        }
        2 -> {
            val viewModel = target
            OtherVersion.call(OtherVersion.field(OtherVersion.field(viewModel, "repository"), "store"), "write", OtherVersion.staticField("unnamed.SettingKeys", "THEME"), OtherVersion.field(argument, "value"))
            // Only the theme change refreshes the view model after writing.
            OtherVersion.call(viewModel, "refresh")
            Unit
        }
        3 -> {
            val recomposer = target as Recomposer
            val view = argument as View
            try {
                recomposer.runRecomposeAndApplyChanges()
            } finally {
                // Detach the recomposer from the view once it stops running
                if (view.compositionContext === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
            Unit
        }
        4 -> OtherVersion.callStatic("unnamed.SettingsControllerKt", "applySelection", target, argument as String)
        5 -> {
            OtherVersion.call(OtherVersion.field(target, "store"), "select", OtherVersion.field(argument, "id"))
            Unit
        }
        else -> {
            val presenter = target
            val isShowing = OtherVersion.field(presenter, "isShowing") as MutableState<Boolean>
            try {
                OtherVersion.call(presenter, "show", argument)
            } finally {
                // This runs even if show throws or is cancelled, so the message is never left
                // marked as showing.
                isShowing.value = false
            }
            Unit
        }
    }
}
