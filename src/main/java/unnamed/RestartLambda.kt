package unnamed

/**
 * Restart lambdas of the composables in ComposeUtilsKt.kt and UiHelpers.kt, by kind: each calls its
 * composable again with the captured arguments and the changed flags updated. Kind 1 restarts
 * AnimatedDialog, kind 3 StyledTextBlock, kind 10 statCard. Those files are not yet in the build, so their functions are
 * called by name.
 */
class RestartLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    var anchor: Any? = null
    var content: Any? = null
    var state: Any? = null
    var body: Any? = null
    var flags: Int = 0
    var data: Any? = null
    var modifier: Any? = null
    var changed: Int = 0

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = Composer.of(composer)
        when (kind) {
            1 -> OtherVersion.callStatic("unnamed.ComposeUtilsKtKt", "AnimatedDialog", anchor, content, state, body, c,
                KeyFlags.updateChangedFlags(flags or 1))
            3 -> OtherVersion.callStatic("unnamed.ComposeUtilsKtKt", "StyledTextBlock", flags, KeyFlags.updateChangedFlags(changed or 1),
                anchor, c, state, body, content)
            10 -> OtherVersion.callStatic("unnamed.UiHelpersKt", "statCard", data, modifier, c,
                KeyFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("RestartLambda kind $kind is not written")
        }
        return Unit
    }
}
