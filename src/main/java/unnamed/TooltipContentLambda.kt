package unnamed

/** The tooltip popup's body (kind 0): the tooltip's content; [description] is its pane title. */
class TooltipContentLambda(val kind: Int) : (Any?, Any?) -> Any? {
    var description: String? = null
    var content: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        Composer.invokeBlock(content!!, composer, 0)
        return kotlin.Unit
    }
}
