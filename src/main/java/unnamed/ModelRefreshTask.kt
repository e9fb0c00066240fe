package unnamed

/**
 * Runs a [ModelRefreshAction] through `k6.P` on [dispatcher] and returns its result.
 */
class ModelRefreshTask(
    @JvmField val dispatcher: g60,
    @JvmField val repository: PronunciationFetchService,
    @JvmField val forceRefresh: Boolean,
    @JvmField val notifyOnly: Boolean,
    @JvmField val callback: ly0,
    completion: g50?,
) : qg3(2, completion), zy0 {

    @JvmField
    var started = false

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as p60?
        return (q(o1 as g50?, scope) as ModelRefreshTask).s(ju3.a)
    }

    /**
     * The copy keeps every field and swaps only the completion.
     */
    override fun q(g: g50?, o: Any?): g50 {
        val notifyOnly = this.notifyOnly
        val callback = this.callback
        return ModelRefreshTask(dispatcher, repository, forceRefresh, notifyOnly, callback, g)
    }

    override fun s(o: Any?): Any? {
        val suspended = q60.COROUTINE_SUSPENDED
        val started = this.started
        // On resume, the value delivered is the action's result and is returned as is.
        if (started) {
            if (started) {
                d12.G(o)
                return o
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        d12.G(o)
        val callback = this.callback
        val repository = this.repository
        val forceRefresh = this.forceRefresh
        val notifyOnly = this.notifyOnly
        val action = ModelRefreshAction(repository, forceRefresh, notifyOnly, callback, null)
        // Set before k6.P so that a resume returns the result instead of starting another action.
        this.started = true
        val result = k6.P(dispatcher, action, this)
        if (result === suspended) {
            return suspended
        }
        // A result that did not suspend is returned directly.
        return result
    }
}
