package unnamed

import androidx.compose.runtime.State

/** The dialog's composable content (kind 3): draws the host's latest content, read from [content]. */
class DialogContentLambda(val kind: Int) : (Any?, Any?) -> Any? {
    var content: State<*>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        Composer.invokeBlock(content!!.value!!, composer, 0)
        return kotlin.Unit
    }
}
