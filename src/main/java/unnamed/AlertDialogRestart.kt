package unnamed

/**
 * The restart lambda of ComposeUtilsKt's AnimatedTransition (material3's AlertDialog): calls it
 * again with the captured arguments. The file is not yet in the build, so it is called by name.
 */
class AlertDialogRestart : Function2<Any?, Any?, Any?> {
    var onDismissRequest: Any? = null
    var confirmButton: Any? = null
    var modifier: Any? = null
    var dismissButton: Any? = null
    var title: Any? = null
    var text: Any? = null
    var shape: Any? = null
    var containerColor: Long = 0L
    var iconContentColor: Long = 0L
    var titleContentColor: Long = 0L
    var textContentColor: Long = 0L
    var properties: Any? = null
    var changed: Int = 0

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        OtherVersion.callStatic(
            "unnamed.ComposeUtilsKtKt", "AnimatedTransition", onDismissRequest, confirmButton, modifier, dismissButton,
            title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties,
            Composer.of(composer), KeyFlags.updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
